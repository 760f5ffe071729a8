package unnamed;

/** The side pane with nothing open (ChatPaneState). */
public final class ChatPaneIdle implements ChatPaneState {
    public static final ChatPaneIdle INSTANCE = new ChatPaneIdle();

    private ChatPaneIdle() {
    }

    @Override
    public String toString() {
        return "ChatPaneIdle";
    }
}
