package math.expression;

import com.udojava.evalex.Expression;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses and evaluates an arithmetic expression through EvalEx. The project's own functions and
 * unary plus are registered in place of EvalEx's under the same names, so SIN, COS, FACT, NOT,
 * RANDOM, IF and "+" run through this package.
 */
public class ExpressionParser extends Expression {
   /** EvalEx keeps its context private, so the parser holds the same one for its functions. */
   public final MathContext mathContext;

   public ExpressionParser(String expression) {
      this(expression, MathContext.DECIMAL32);
   }

   public ExpressionParser(String expression, MathContext mathContext) {
      super(expression, mathContext);
      this.mathContext = mathContext;
      addFunction(new SineFunction(this, "SIN", 1));
      addFunction(new CosineFunction(this, "COS", 1));
      addFunction(new FactorialFunction(this, "FACT", 1, false));
      addFunction(new NotFunction(this, "NOT", 1, true));
      addFunction(new RandomFunction(this, "RANDOM", 0));
      addLazyFunction(new ConditionalFunction(this, "IF", 3));
      addOperator(new IdentityOperator(this, "+", Expression.OPERATOR_PRECEDENCE_UNARY, false));
   }

   public BigDecimal evaluate() {
      return eval();
   }

   public static void checkOperand(ExpressionParser parser, BigDecimal operand) {
      Expression.assertNotNull(operand);
   }

   public static MathContext getMathContext(ExpressionParser parser) {
      return parser.mathContext;
   }

   /** An argument as EvalEx hands it over, read only when asked for. */
   public static class Value implements LazyNumber {
      public final LazyNumber number;

      public Value(LazyNumber number) {
         this.number = number;
      }

      public BigDecimal getDecimal() {
         return number.eval();
      }

      @Override
      public BigDecimal eval() {
         return number.eval();
      }

      @Override
      public String getString() {
         return number.getString();
      }
   }

   public abstract class Function extends Expression.Function {
      public Function(String name, int paramCount) {
         super(name, paramCount);
      }

      public Function(String name, int paramCount, boolean booleanResult) {
         super(name, paramCount, booleanResult);
      }

      public abstract BigDecimal evaluateDecimals(List<BigDecimal> values);

      @Override
      public BigDecimal eval(List<BigDecimal> parameters) {
         return evaluateDecimals(parameters);
      }
   }

   /** A function whose arguments are evaluated only when it reads them. */
   public abstract class ListFunction extends Expression.LazyFunction implements ExprFunction {
      public ListFunction(String name, int paramCount) {
         super(name, paramCount);
      }

      @Override
      public LazyNumber lazyEval(List<LazyNumber> lazyParams) {
         List<Value> values = new ArrayList<>();
         for (LazyNumber param : lazyParams) {
            values.add(new Value(param));
         }
         return evaluate(values);
      }
   }

   public abstract class UnaryOperator extends Expression.UnaryOperator {
      public UnaryOperator(String name, int precedence, boolean leftAssoc) {
         super(name, precedence, leftAssoc);
      }

      public abstract BigDecimal apply(BigDecimal value);

      @Override
      public BigDecimal evalUnary(BigDecimal value) {
         return apply(value);
      }
   }
}
