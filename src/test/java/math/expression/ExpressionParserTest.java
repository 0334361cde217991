/*
 * Evaluates expressions through ExpressionParser under its default MathContext.DECIMAL32, which
 * keeps seven significant digits. assertValue compares with compareTo, so a different scale, such
 * as 14 against 14.0, still passes.
 */
package math.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

public class ExpressionParserTest {
    private static void assertValue(String expected, String expression) {
        assertEquals(expression, 0, new BigDecimal(expected).compareTo(new ExpressionParser(expression).evaluate()));
    }

    @Test
    public void evaluatesWithTheProjectsFunctions() {
        assertValue("14", "2+3*4");
        assertValue("1", "sin(30)+cos(60)");
        assertValue("120", "fact(5)");
        assertValue("3", "if(1-1,2,3)");
        // IF is lazy: -1 is non-zero, so the result is 2 and 1/0, which throws when evaluated, is
        // never read.
        assertValue("2", "IF(-1,2,1/0)");
        assertValue("1", "not(0)");
        // NOT gives 0 for any non-zero argument, negative fractions included.
        assertValue("0", "not(-0.5)");
        assertValue("5", "+5");
        assertValue("6.283186", "2*pi");
    }

    @Test
    public void factorialDropsTheFractionAndRandomStaysBelowOne() {
        // fact(3.7) is 6, the factorial of 3 once the fraction is dropped, and fact(0) is 1.
        assertValue("6", "fact(3.7)");
        assertValue("1", "fact(0)");
        BigDecimal random = new ExpressionParser("random()").evaluate();
        assertEquals(-1, random.compareTo(BigDecimal.ONE));
    }

    @Test
    public void badExpressionsRaiseErrors() {
        // A dangling operator, division by zero, a missing argument and an unclosed parenthesis
        // must each throw a RuntimeException.
        for (String bad : new String[]{"2+", "1/0", "sin()", "(2+"}) {
            try {
                new ExpressionParser(bad).evaluate();
                fail(bad + " evaluated");
            } catch (RuntimeException expected) {
            }
        }
    }
}
