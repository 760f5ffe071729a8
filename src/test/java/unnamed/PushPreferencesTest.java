/*
 * Checks PushPreferences's catch-up generation against a real shared preferences file. A legacy
 * boolean flag reads as generation 1 and is removed by a bump. A bump takes a value above both the
 * stored pending generation and the sequence, and restarts at 1 when the sequence is at
 * Long.MAX_VALUE.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushPreferencesTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("push", 0);
    private final PushPreferences push = new PushPreferences(prefs);

    @Test
    public void theLegacyCatchUpFlagReadsAsGenerationOneAndABumpReplacesIt() {
        prefs.edit().putBoolean("pending_push_wake_catch_up", true).commit();
        assertEquals(1L, push.getPushWakeCatchUpGeneration());
        push.bumpCatchUpSequence();
        assertEquals(2L, push.getPushWakeCatchUpGeneration());
        assertFalse(prefs.contains("pending_push_wake_catch_up"));
    }

    @Test
    public void aBumpPassesBothThePendingGenerationAndTheSequenceAndRestartsAtTheTop() {
        prefs.edit().putLong("pending_push_wake_catch_up_generation", 3L).putLong("push_wake_catch_up_sequence", 5L).commit();
        push.bumpCatchUpSequence();
        // With a pending generation of 3 and a sequence of 5, the bump yields 6, one past the
        // larger of the two.
        assertEquals(6L, push.getPushWakeCatchUpGeneration());
        prefs.edit().putLong("push_wake_catch_up_sequence", Long.MAX_VALUE).commit();
        push.bumpCatchUpSequence();
        // Adding one to Long.MAX_VALUE would overflow, so the generation restarts at 1 instead.
        assertEquals(1L, push.getPushWakeCatchUpGeneration());
    }
}
