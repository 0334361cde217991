/*
 * Factorial of the argument after intValue truncates it to an int. The integers 1 through that
 * count are multiplied, so 5 gives 120, 5.9 also gives 120, and zero or any negative value gives
 * 1.
 */
package math.expression;

import java.math.BigDecimal;
import java.util.List;

public class FactorialFunction extends ExpressionParser.Function {
   public final ExpressionParser parser;

   public FactorialFunction(ExpressionParser parser, String name, int paramCount, boolean booleanResult) {
      parser.super(name, paramCount, booleanResult);
      this.parser = parser;
   }

   @Override
   public BigDecimal evaluateDecimals(List<BigDecimal> values) {
      ExpressionParser.checkOperand(parser, values.get(0));
      int count = values.get(0).intValue();
      BigDecimal result = BigDecimal.ONE;

      for(int i = 1; i <= count; ++i) {
         result = result.multiply(new BigDecimal(i));
      }

      return result;
   }
}
