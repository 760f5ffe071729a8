/*
 * Checks SolarTimes.computeSunEvents, which fills sunriseMillis, sunsetMillis and a midnightSun
 * flag for a latitude, a longitude and an instant.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Instant;

import org.junit.Test;

public class SolarTimesTest {
    private static final long JUNE_21_2000_NOON_UTC = Instant.parse("2000-06-21T12:00:00Z").toEpochMilli();
    private static final long JANUARY_1_2000_NOON_UTC = 946728000000L;

    @Test
    public void parisTwilightBracketsNoonAndTheNightFallsOutsideIt() {
        SolarTimes times = new SolarTimes();
        times.computeSunEvents(48.85, 2.35, JUNE_21_2000_NOON_UTC);
        // The test takes min and max rather than relying on which field holds the morning time,
        // and each time must fall within 60 000 ms (one minute).
        assertEquals(Instant.parse("2000-06-21T03:05:38Z").toEpochMilli(), Math.min(times.sunriseMillis, times.sunsetMillis), 60_000);
        assertEquals(Instant.parse("2000-06-21T20:41:52Z").toEpochMilli(), Math.max(times.sunriseMillis, times.sunsetMillis), 60_000);
        assertFalse(times.midnightSun);
        // 43 200 000 ms is 12 h, so this is midnight UTC, and 37 800 000 ms is 10.5 h, so the next
        // call is 22:30 UTC, after the 20:41 time. At both instants, outside the bracket, the flag
        // is true, while at noon it is false.
        times.computeSunEvents(48.85, 2.35, JUNE_21_2000_NOON_UTC - 43_200_000L);
        assertTrue(times.midnightSun);
        times.computeSunEvents(48.85, 2.35, JUNE_21_2000_NOON_UTC + 37_800_000L);
        assertTrue(times.midnightSun);
    }

    @Test
    public void polarNightAndPolarDayHaveNoTimes() {
        SolarTimes times = new SolarTimes();
        times.computeSunEvents(80, 0, JANUARY_1_2000_NOON_UTC);
        // At 80°N in January both times are -1 and the flag is true. At 80°S, in polar day, sunset
        // is -1 and the flag is false.
        assertEquals(-1L, times.sunriseMillis);
        assertEquals(-1L, times.sunsetMillis);
        assertTrue(times.midnightSun);
        times.computeSunEvents(-80, 0, JANUARY_1_2000_NOON_UTC);
        assertEquals(-1L, times.sunsetMillis);
        assertFalse(times.midnightSun);
    }
}
