/*
 * IdGenerator(7, 100, 5) yields "7/100" then "7/105", counting from 100 in steps of 5 after a "7/"
 * prefix. The two-argument form yields just "1".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IdGeneratorTest {
    @Test
    public void startsAtTheBaseAndStepsUnderTheSessionPrefix() {
        IdGenerator ids = new IdGenerator(7, 100, 5);
        ids.generateNewId();
        assertEquals("7/100", ids.generatedId);
        ids.generateNewId();
        assertEquals("7/105", ids.generatedId);
        IdGenerator plain = new IdGenerator(1, 2);
        plain.generateNewId();
        assertEquals("1", plain.generatedId);
    }
}
