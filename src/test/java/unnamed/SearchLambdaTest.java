/*
 * Creates two accounts and two groups through AccountRepository, sends messages, and runs
 * SearchLambda to read the PendingOrder it publishes into a MutableState. A result maps a
 * normalized chat key to an entry whose highlight holds the matching message text and the start
 * and end of the match. The test checks that the query is trimmed and matched whatever its case.
 * It also checks that a blank query or an unloaded ChatRepository publishes an empty map, and that
 * a disabled search publishes nothing.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat list's message search (SearchLambda) over the core's stand-in: each chat's newest matching message, highlighted. */
@RunWith(RobolectricTestRunner.class)
public class SearchLambdaTest {
    @Test
    @SuppressWarnings("unchecked")
    public void aQueryFindsTheNewestMatchingMessageOfEachChatAndABlankOneNothing() throws InterruptedException {
        AccountRepository app = new AccountRepository(RuntimeEnvironment.getApplication());
        await((scope, c) -> app.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> app.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> app.createIdentity(c))).getAccountIdHex();
        // Both groups are created by me with peer as the only member. The hit group gets the World
        // messages, and the miss group gets none at first.
        String hit = await((scope, c) -> app.getMarmot().createGroup(me, "", List.of(peer), null, c));
        String miss = await((scope, c) -> app.getMarmot().createGroup(me, "", List.of(peer), null, c));
        await((scope, c) -> app.getMarmot().sendText(me, hit, "an old World", c));
        // This message is newer than "an old World" and also matches, so it is the one
        // highlighted.
        await((scope, c) -> app.getMarmot().sendText(me, hit, "Hello World again", c));
        await((scope, c) -> app.getMarmot().sendText(me, miss, "nothing here", c));
        ChatRepository chats = new ChatRepository(app);
        chats.refresh();
        ChatOrderSnapshot snapshot = new ChatOrderSnapshot();
        MutableState<Object> order = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

        // The query " World " has spaces around it. The match found shows it is trimmed before
        // searching.
        await((scope, c) -> new SearchLambda(true, snapshot, chats, (List) chats.chats(), " World ", (MutableState) order, null).invoke(scope, c));
        PendingOrder found = (PendingOrder) order.getValue();
        // The published order records the exact snapshot object it was computed against.
        assertSame(snapshot, found.source());
        Map<String, ResourceEntry> positions = found.positions();
        // Only the hit chat appears, because the miss chat has no message containing World.
        assertEquals(List.of(ChatListUtils.normalizeKey(hit)), List.copyOf(positions.keySet()));
        HighlightSpan span = positions.get(ChatListUtils.normalizeKey(hit)).highlight;
        // In "Hello World again", "Hello " takes 6 characters, so World spans 6 to 11 with the end
        // exclusive.
        assertEquals(List.of("Hello World again", 6, 11), List.of(span.text, span.start, span.end));
        // the core matches a message whatever the case of the query's letters, as the list matches titles and previews,
        // and the range is in the message as sent, where lower-casing would lengthen it ("İ" gives two chars)
        await((scope, c) -> app.getMarmot().sendText(me, miss, "İzmir trip", c));
        // The query is in upper case, against a message sent in lower case.
        await((scope, c) -> new SearchLambda(true, snapshot, chats, (List) chats.chats(), "TRIP", (MutableState) order, null).invoke(scope, c));
        positions = ((PendingOrder) order.getValue()).positions();
        span = positions.get(ChatListUtils.normalizeKey(miss)).highlight;
        assertEquals(List.of("İzmir trip", 6, 10), List.of(span.text, span.start, span.end));

        await((scope, c) -> new SearchLambda(true, snapshot, chats, (List) chats.chats(), "  ", (MutableState) order, null).invoke(scope, c));
        // A blank query still publishes a PendingOrder, with an empty map rather than null.
        assertEquals(Map.of(), ((PendingOrder) order.getValue()).positions());
        // a session whose chats were never loaded has no account to search as
        order.setValue(null);
        await((scope, c) -> new SearchLambda(true, snapshot, new ChatRepository(app), (List) chats.chats(), "World", (MutableState) order, null).invoke(scope, c));
        // The repository was never refreshed, so the result is again an empty map rather than a
        // missing order.
        assertEquals(Map.of(), ((PendingOrder) order.getValue()).positions());
        // with the search off nothing is published
        order.setValue(null);
        await((scope, c) -> new SearchLambda(false, snapshot, chats, (List) chats.chats(), "World", (MutableState) order, null).invoke(scope, c));
        assertEquals(null, order.getValue());
    }
}
