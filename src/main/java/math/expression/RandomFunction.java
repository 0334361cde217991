/*
 * Ignores its arguments and returns Math.random(), a value in [0, 1), rounded to the parser's
 * MathContext. Each evaluation gives a new number.
 */
package math.expression;

import java.math.BigDecimal;
import java.util.List;

public class RandomFunction extends ExpressionParser.Function {
   public final ExpressionParser parser;

   public RandomFunction(ExpressionParser parser, String name, int paramCount) {
      parser.super(name, paramCount);
      this.parser = parser;
   }

   @Override
   public BigDecimal evaluateDecimals(List<BigDecimal> values) {
      return new BigDecimal(Math.random(), ExpressionParser.getMathContext(parser));
   }
}
