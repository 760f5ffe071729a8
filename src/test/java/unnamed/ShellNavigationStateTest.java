/*
 * Checks ShellNavigationState.copy, whose int argument picks which of the given values replace the
 * state's fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShellNavigationStateTest {
    @Test
    public void copyKeepsTheMaskedFieldsAndClearsAnUnkeptArmedGeneration() {
        ShellNavigationState state = new ShellNavigationState(1L, 2L, 3L);
        assertEquals(new ShellNavigationState(9L, 2L, 3L), ShellNavigationState.copy(state, 9L, 8L, 6));
        // With 1 the first field keeps 1, the second takes 8 and the third becomes null. With 6,
        // only the first field took the new 9.
        assertEquals(new ShellNavigationState(1L, 8L, null), ShellNavigationState.copy(state, 9L, 8L, 1));
    }
}
