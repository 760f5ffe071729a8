/*
 * Checks WindowCounter.adjust, called through Kotlin's default-argument bridge, whose last
 * argument is the mask of parameters left at their defaults.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class WindowCounterTest {
    @Test
    public void countsWhatIsNotYetAcknowledged() {
        WindowCounter counter = new WindowCounter(3);
        WindowCounter.adjust$default(counter, 10, 4, 0);
        WindowCounter.adjust$default(counter, 0, 2, 1);
        // 10 are counted with 4 acknowledged, then 2 more are acknowledged: 10 − 6 = 4 remain.
        assertEquals(4, counter.unacknowledged());
    }

    @Test
    public void refusesNegativeStepsAndAcknowledgingMoreThanTheTotal() {
        WindowCounter counter = new WindowCounter(3);
        assertThrows(IllegalStateException.class, () -> WindowCounter.adjust$default(counter, -1, 0, 2));
        assertThrows(IllegalStateException.class, () -> WindowCounter.adjust$default(counter, 0, -1, 1));
        // Acknowledging 3 when only 2 are counted throws.
        assertThrows(IllegalStateException.class, () -> WindowCounter.adjust$default(counter, 2, 3, 0));
    }
}
