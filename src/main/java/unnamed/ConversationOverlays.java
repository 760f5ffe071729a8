package unnamed;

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
}
