/*
 * Contract for an operator that combines two parser Values into one.
 */
package math.expression;

public interface ExprBinaryOperator {
   ExpressionParser.Value apply(ExpressionParser.Value left, ExpressionParser.Value right);
}
