/*
 * Contract for a function that maps its list of parser Values to one Value.
 */
package math.expression;

import java.util.List;

public interface ExprFunction {
   ExpressionParser.Value evaluate(List<ExpressionParser.Value> values);
}
