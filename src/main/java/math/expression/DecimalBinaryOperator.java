/*
 * Binary operator variant that works directly on BigDecimal operands.
 */
package math.expression;

import java.math.BigDecimal;

public interface DecimalBinaryOperator extends ExprBinaryOperator {
   BigDecimal applyDecimal(BigDecimal left, BigDecimal right);
}
