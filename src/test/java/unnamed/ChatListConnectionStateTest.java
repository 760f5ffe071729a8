/*
 * Checks ChatListConnectionState.copyWith by comparing its results with states built in full.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** The chat list's connection state: its phase changes (SyncStateMachine's copyWith). */
public class ChatListConnectionStateTest {
    @Test
    public void copyWithKeepsOnlyTheMarkedCounters() {
        ChatListConnectionState state = new ChatListConnectionState("acct", 2, 5L, 7L, 9L, SyncPhase.Attempting);
        // With 31, the passed zeros are ignored and 7L and 9L survive, so only the phase differs.
        ChatListConnectionState ready = ChatListConnectionState.copyWith(state, 0L, 0L, SyncPhase.Ready, 31);
        assertEquals(new ChatListConnectionState("acct", 2, 5L, 7L, 9L, SyncPhase.Ready), ready);
        // With 7, the passed 8L and 10L replace the last two counters.
        ChatListConnectionState idle = ChatListConnectionState.copyWith(state, 8L, 10L, SyncPhase.Idle, 7);
        assertEquals(new ChatListConnectionState("acct", 2, 5L, 8L, 10L, SyncPhase.Idle), idle);
        // A new phase alone makes the copy unequal to the original.
        assertNotEquals(state, ChatListConnectionState.copyWith(state, 0L, 0L, SyncPhase.Validating, 0x18));
    }
}
