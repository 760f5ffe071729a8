/*
 * Checks MutedUntilPredicate in its three variants. Variant 0 tests notification settings for
 * being muted until exactly the expected time. Variants 1 and 2 test a timestamp for differing
 * from the expected one, and with no expected time any timestamp counts as different.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import dev.ipf.marmotkit.ChatNotificationSettingsFfi;

import org.junit.Test;

public class MutedUntilPredicateTest {
    /**
     * Only the muted flag and mutedUntilMs vary between cases; the other settings fields are
     * fixed.
     */
    private static ChatNotificationSettingsFfi settings(boolean muted, Long mutedUntilMs) {
        return new ChatNotificationSettingsFfi("alice", "a1", "g1", muted, mutedUntilMs, 0L);
    }

    @Test
    public void settingsMatchOnlyWhenMutedUntilTheExpectedTime() {
        // Variant 0 matches only when muted is true and the end time equals 5000 ms exactly.
        MutedUntilPredicate untilFive = new MutedUntilPredicate(5_000L, (byte) 0);
        assertEquals(true, untilFive.invoke(settings(true, 5_000L)));
        assertEquals(false, untilFive.invoke(settings(false, 5_000L)));
        assertEquals(false, untilFive.invoke(settings(true, 6_000L)));
    }

    @Test
    public void aTimestampDiffersFromTheExpectedOneOrFromNone() {
        // Variants 1 and 2 compare a timestamp: equal gives false, different gives true.
        assertEquals(false, new MutedUntilPredicate(5_000L, (byte) 1).invoke(5_000L));
        assertEquals(true, new MutedUntilPredicate(5_000L, (byte) 2).invoke(6_000L));
        // A null expected time makes any timestamp count as different.
        assertEquals(true, new MutedUntilPredicate(null, (byte) 1).invoke(5_000L));
    }
}
