/*
 * Function variant that receives its arguments already as a BigDecimal list.
 */
package math.expression;

import java.math.BigDecimal;
import java.util.List;

public interface DecimalFunction extends ExprFunction {
   BigDecimal evaluateDecimals(List<BigDecimal> values);
}
