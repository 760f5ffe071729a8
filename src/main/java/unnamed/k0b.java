package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The chat list's return to its top on another list (ChatListScroll.kt's ScrollToTopOnNewList). */
public final class k0b {
    private k0b() {
    }

    public static void a(LazyListState listState, ChatListIdentity identity, boolean searching, Function0 reset, Composer composer, int changed) {
        ChatListScrollKt.ScrollToTopOnNewList(listState, identity, searching, reset, composer, 0);
    }
}
