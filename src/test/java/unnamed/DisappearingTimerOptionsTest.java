package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The disappearing-messages timer split into the largest unit that divides it, within the unit's count limit or not. */
public class DisappearingTimerOptionsTest {
    @Test
    public void picksTheLargestDividingUnitAndHonoursTheLimit() {
        TimerSelection twoHours = DisappearingTimerOptions.findTimerOption(7200L, true);
        assertEquals(2, twoHours.unitIndex);
        assertEquals(2, twoHours.amount);

        assertEquals(5, DisappearingTimerOptions.findTimerOption(7776000L, true).unitIndex);

        assertEquals(4, DisappearingTimerOptions.findTimerOption(2419200L, true).amount);
        // Eight weeks: the week unit allows 4 and no smaller unit fits its limit, so only the unlimited split finds it.
        assertNull(DisappearingTimerOptions.findTimerOption(4838400L, true));
        TimerSelection unlimited = DisappearingTimerOptions.findTimerOption(4838400L, false);
        assertEquals(4, unlimited.unitIndex);
        assertEquals(8, unlimited.amount);

        assertNull(DisappearingTimerOptions.findTimerOption(0L, false));
    }
}
