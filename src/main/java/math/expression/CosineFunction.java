/*
 * Cosine with the argument in degrees. It converts to radians, computes in double precision and
 * rounds to the parser's MathContext, so cos(60) gives about 0.5.
 */
package math.expression;

import java.math.BigDecimal;
import java.util.List;

public class CosineFunction extends ExpressionParser.Function {
   public final ExpressionParser parser;

   public CosineFunction(ExpressionParser parser, String name, int paramCount) {
      parser.super(name, paramCount);
      this.parser = parser;
   }

   @Override
   public BigDecimal evaluateDecimals(List<BigDecimal> values) {
      ExpressionParser.checkOperand(parser, values.get(0));
      return new BigDecimal(
         Math.cos(Math.toRadians(values.get(0).doubleValue())),
         ExpressionParser.getMathContext(parser)
      );
   }
}
