package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The chat list's empty states under the names ChatListContent calls: ChatListStates' own. */
public final class EmptyStates {
    private EmptyStates() {
    }

    public static void emptyChats(Function0 onInviteClick, Composer composer, int changed) {
        ChatListStates.emptyChatsState(onInviteClick, composer, changed);
    }

    public static void noSearchResults(String searchQuery, boolean flag, Composer composer, int changed) {
        ChatListStates.noResultsState(searchQuery, flag, composer, changed);
    }
}
