package unnamed;

/**
 * The read-aloud window as a chat's message handler reads it (ScopedAction 12; the app state's getChatState):
 * TtsWindowController. active: whether a fetch of the window runs, so that its edge is settled as Retained (pager:
 * the controller whose session resolves the window's edge, setPage) before reset drops the fetch; markPlayed: the
 * reading goes on from a message that is not in the window, fetched in.
 */
public abstract class ChatState3 {
    public boolean active;
    public final TtsController pager;
    /** The window's edge loader (TtsWindowController's edgeLoadState), which the TTS bar's moves run through (ViewModelAction 18-21). */
    public SessionHelper selection;

    protected ChatState3(TtsController pager) {
        this.pager = pager;
    }

    public abstract void reset();

    public abstract boolean markPlayed(String ownerId, long recordedAt, String messageId, String conversationId);
}
