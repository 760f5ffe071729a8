package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function0;

/**
 * The conversation list's rows as ConversationLoadContent adds them: the load error row, which is
 * ConversationTimelineKt.conversationErrorItem (the error shows inline, on the side whose page failed).
 */
public final class ConversationListItems {
    private ConversationListItems() {
    }

    /**
     * Adds the error row under key when error is set, the screen shows errors inline and the failed
     * load's side (direction) is this row's side; no row while no load failed (the controller then has no side).
     */
    public static void loadErrorItem(LazyListScope scope, String key, ErrorPresentation error, ScreenMode mode,
            LoadDirection direction, LoadDirection side, Function0 onRetry) {
        if (direction != null) {
            ConversationTimelineKt.conversationErrorItem(scope, key, error, mode, direction, side, onRetry);
        }
    }
}
