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
    /**
     * active and pager under the names a message's tap handler reads them by (MessageRecordHandler): keepState is
     * written with active, controller is pager.
     */
    public boolean keepState;
    public final TtsController controller;

    protected ChatState3(TtsController pager) {
        this.pager = pager;
        this.controller = pager;
    }

    /** Stops the window's fetch (MessageRecordHandler, when the tapped message's reading stops): reset. */
    public void stop() {
        reset();
    }

    /**
     * Reads on from a tapped sentence of a message that is not in the window (MessageRecordHandler, when the seek
     * finds the message outside it): the message fetched in at recordedAt (seconds), read from that sentence.
     */
    public abstract boolean resumeAt(int sentenceIndex, long recordedAt, String messageId, String senderId);

    public abstract void reset();

    public abstract boolean markPlayed(String ownerId, long recordedAt, String messageId, String conversationId);
}
