/*
 * Checks applyMuteExpiry against a fixed now of 1000 ms. An expired timed mute comes back unmuted
 * with no end, and anything else comes back unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import dev.ipf.marmotkit.ChatNotificationSettingsFfi;
import org.junit.Test;

/** ChatUiHelpers' mute expiry: a timed mute whose end has come is lifted, any other is kept. */
public class ChatUiHelpersTest {
    private static ChatNotificationSettingsFfi settings(boolean muted, Long mutedUntilMs) {
        return new ChatNotificationSettingsFfi("alice", "a1", "g1", muted, mutedUntilMs, 7L);
    }

    @Test
    public void aTimedMuteIsLiftedFromItsEndOn() {
        // An end equal to now already counts as reached, so 1000 against 1000 lifts the mute.
        ChatNotificationSettingsFfi lifted = ChatUiHelpersKt.applyMuteExpiry(settings(true, 1_000L), 1_000L);
        assertEquals(settings(false, null), lifted);
    }

    @Test
    public void aMuteBeforeItsEndOrWithoutOneIsKept() {
        ChatNotificationSettingsFfi timed = settings(true, 1_001L);
        // assertSame shows that kept settings are returned as the same object, not a copy. Null
        // input also passes through as null.
        assertSame(timed, ChatUiHelpersKt.applyMuteExpiry(timed, 1_000L));
        ChatNotificationSettingsFfi forever = settings(true, null);
        assertSame(forever, ChatUiHelpersKt.applyMuteExpiry(forever, 1_000L));
        assertNull(ChatUiHelpersKt.applyMuteExpiry(null, 1_000L));
    }
}
