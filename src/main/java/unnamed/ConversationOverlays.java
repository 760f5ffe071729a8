package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;

/**
 * What ConversationPane lays over its panes. matchesAll: whether both of its conditions hold (the pane
 * hides a conversation's chrome while its transition is not both settled on its target and at rest).
 */
public final class ConversationOverlays {
    private ConversationOverlays() {
    }

    public static boolean matchesAll(boolean first, boolean second) {
        return first && second;
    }

    /** The pane's status line (ConversationOverlayViewsKt.ConversationStatusBar) for the chat [chatId] while [show]. */
    public static void StatusBar(String chatId, Transition transition, boolean show, Composer composer, int changed) {
        ConversationOverlayViewsKt.ConversationStatusBar(chatId, transition, show, composer, changed);
    }

    /** The pane's scrim (ConversationOverlayViewsKt.ConversationScrim) while [show]. */
    public static void Scrim(int changed, Composer composer, boolean show) {
        ConversationOverlayViewsKt.ConversationScrim(show, composer, changed);
    }
}
