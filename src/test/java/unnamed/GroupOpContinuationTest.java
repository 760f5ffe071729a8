/*
 * Exercises the top-level helpers in GroupOpContinuationKt on a Marmot core kept under fixed paths
 * in /tmp. Two identities are made, createGroupWith builds a group for the first with the second
 * as its member, and sendPing posts one message. The ping's time is bracketed by wall-clock
 * seconds read just before and just after the send.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.Marmot;
import dev.ipf.marmotkit.TimelineMessageQueryFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GroupOpContinuation.kt's group calls over Marmot into the native core stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GroupOpContinuationTest {
    private final Marmot marmot = new Marmot("/tmp/marmot-test", "/tmp/marmot-test-media");

    @Test
    public void aPingInAGroupMadeWithOneMemberCarriesTheSendTimeInSeconds() throws InterruptedException {
        String me = ((AccountSummaryFfi) await((scope, c) -> marmot.createIdentity(List.of(), List.of(), c))).getAccountIdHex();
        String other = ((AccountSummaryFfi) await((scope, c) -> marmot.createIdentity(List.of(), List.of(), c))).getAccountIdHex();
        String group = (String) await((scope, c) -> GroupOpContinuationKt.createGroupWith(marmot, me, other, c));
        // The bounds are in seconds, to match the ping's text. Integer division truncates both
        // bounds the same way, so a ping sent within the same second still lands between them.
        long before = System.currentTimeMillis() / 1000;
        await((scope, c) -> GroupOpContinuationKt.sendPing(marmot, me, group, c));
        long after = System.currentTimeMillis() / 1000;

        List<TimelineMessageRecordFfi> messages = marmot.timelineMessages(me,
                new TimelineMessageQueryFfi(group, null, null, null, null, null, UnsignedBoxes.uint(50), null)).getMessages();
        assertEquals(1, messages.size());
        String text = messages.get(0).getPlaintext();
        assertTrue(text, text.startsWith("ping at "));
        long seconds = Long.parseLong(text.substring("ping at ".length()));
        assertTrue(text, seconds >= before && seconds <= after);
        assertEquals("", marmot.chatList(me, false).get(0).getTitle());
        // The group holds two members: the creator and the one it was made with.
        assertEquals(2, ((List<?>) await((scope, c) -> marmot.groupMembers(me, group, c))).size());
    }
}
