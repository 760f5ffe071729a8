package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * The transcript's follow-to-end effect under the name its restart calls it by (SwitchedLambda 28 recomposes
 * ConversationScreen's ScrollHelpers.ScrollTracker(listState, scrollToEnd) with that call's flags, 6, and the force bit).
 */
public final class ListStateActions {
    private ListStateActions() {
    }

    public static void renderActions(LazyListState listState, State scrollToEnd, Composer composer, int changed) {
        ScrollHelpers.ScrollTracker(listState, scrollToEnd, composer, changed);
    }
}
