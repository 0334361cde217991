/*
 * Unary operator that multiplies its operand by one, which keeps both the value and its scale
 * unchanged.
 */
package math.expression;

import java.math.BigDecimal;

public class IdentityOperator extends ExpressionParser.UnaryOperator {
   public IdentityOperator(ExpressionParser parser, String name, int precedence, boolean leftAssoc) {
      parser.super(name, precedence, leftAssoc);
   }

   @Override
   public BigDecimal apply(BigDecimal value) {
      return value.multiply(BigDecimal.ONE);
   }
}
