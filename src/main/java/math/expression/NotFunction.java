/*
 * Logical not. An argument equal to zero by compareTo, including 0.00, gives 1, and any other
 * value gives 0.
 */
package math.expression;

import java.math.BigDecimal;
import java.util.List;

public class NotFunction extends ExpressionParser.Function {
   public final ExpressionParser parser;

   public NotFunction(ExpressionParser parser, String name, int paramCount, boolean booleanResult) {
      parser.super(name, paramCount, booleanResult);
      this.parser = parser;
   }

   @Override
   public BigDecimal evaluateDecimals(List<BigDecimal> values) {
      ExpressionParser.checkOperand(parser, values.get(0));
      return values.get(0).compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ONE : BigDecimal.ZERO;
   }
}
