package unnamed;

/**
 * A draft waiting to be sent into a conversation from a share: its text and the share request it came
 * with. ConversationRoute shows it while it is pending, and its change callback (ComposeLambda5's case 15,
 * where it is read as ShareState) gets it back with the edited name and photos.
 */
public final class PendingDraft {
    public final String text;
    public final ShareRequest request;

    public PendingDraft(String text, ShareRequest request) {
        this.text = text;
        this.request = request;
    }
}
