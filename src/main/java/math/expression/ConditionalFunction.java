/*
 * Conditional for ExpressionParser that reads three values. A first value that is nonzero by
 * compareTo selects the second argument, and zero selects the third; the chosen Value is returned
 * unchanged.
 */
package math.expression;

import java.math.BigDecimal;
import java.util.List;

public class ConditionalFunction extends ExpressionParser.ListFunction {
   public final ExpressionParser parser;

   public ConditionalFunction(ExpressionParser parser, String name, int paramCount) {
      parser.super(name, paramCount);
      this.parser = parser;
   }

   @Override
   public ExpressionParser.Value evaluate(List<ExpressionParser.Value> values) {
      BigDecimal condition = values.get(0).getDecimal();
      ExpressionParser.checkOperand(parser, condition);
      return condition.compareTo(BigDecimal.ZERO) != 0 ? values.get(1) : values.get(2);
   }
}
