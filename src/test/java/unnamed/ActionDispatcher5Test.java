/*
 * Applies ActionDispatcher5 to a ProfileState and inspects the state it returns. Tag 17 replaces
 * the query. Tag 19 removes the filter named by a "kind:id" key: a chat, a sender, the date, or a
 * content kind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;
import java.util.Set;
import org.junit.Test;

/** The global search's chips (ActionDispatcher5 17-19): the query typed, and a chip's removal by its key. */
public class ActionDispatcher5Test {
    @Test
    public void aChipRemovesItsOwnFilterAndAnUnknownOneNothing() {
        GlobalSearchChatFilter chat = new GlobalSearchChatFilter("c1", "Team");
        GlobalSearchChatFilter otherChat = new GlobalSearchChatFilter("c2", "Family");
        GlobalSearchSenderFilter sender = new GlobalSearchSenderFilter("s1", "Alice");
        // Gives every chip kind something to remove: two chats, one sender, a Last7Days date and a
        // content set of Voice and Urls.
        ProfileState state = new ProfileState(true, "hi", false, "scope", List.of(chat, otherChat), List.of(sender), Last7Days.a,
                new ContentFilterSet(Set.of(ContentKind.Voice, ContentKind.Urls)));

        ProfileState typed = (ProfileState) new ActionDispatcher5("hello", (byte) 17).invoke(state);
        assertEquals("hello", typed.query());
        // Field e is carried over unchanged, showing that setting the query copies the rest of the
        // state.
        assertEquals(state.e, typed.e);

        // Only the chat with id c1 goes; c2 stays.
        assertEquals(List.of(otherChat), ((ProfileState) new ActionDispatcher5("chat:c1", (byte) 19).invoke(state)).chats);
        assertEquals(List.of(), ((ProfileState) new ActionDispatcher5("sender:s1", (byte) 19).invoke(state)).senders);
        // The date key has an empty id and resets the date to AnyDate.a.
        assertSame(AnyDate.a, ((ProfileState) new ActionDispatcher5("date:", (byte) 19).invoke(state)).g);
        assertEquals(Set.of(ContentKind.Urls), ((ProfileState) new ActionDispatcher5("content:Voice", (byte) 19).invoke(state)).filter.entries);
        // Photos is not in the set, so the very same instance comes back, not a copy.
        assertSame(state, new ActionDispatcher5("content:Photos", (byte) 19).invoke(state));
    }
}
