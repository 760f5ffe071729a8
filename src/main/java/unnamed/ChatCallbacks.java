package unnamed;

/**
 * A message's resolved media preview: its kind (null when not known, so the callers fall back to
 * the media JSON's) and two labels that the quoted message shows beside the text. describe gives
 * the preview's text, the kind's label as MessageTextCopy.textFor names it (the generic attachment
 * for an unknown kind). Made by MessageContent.mediaPreviewOf (missing) and handed to the chat
 * list row by ChatListRowMapper.
 */
public final class ChatCallbacks {
    public final MediaKind kind;
    public final String primaryLabel;
    public final String secondaryLabel;

    public ChatCallbacks(MediaKind kind, String primaryLabel, String secondaryLabel) {
        this.kind = kind;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    public String describe(MessageTextCopy copy) {
        return copy.textFor(kind != null ? kind : MediaKind.None);
    }
}
