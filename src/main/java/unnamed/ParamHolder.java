package unnamed;

/**
 * A contact picked to start a chat with or to invite (NewChatScreens.ChatListItem shows it,
 * MultiActionTask 16 starts a chat from its invite fields, DeferredAction2 confirms it for its
 * target, ChatContentBuilder offers it to the group picker), and the text it carries
 * (DispatchingCallback 15 hands it on when there is one).
 */
public final class ParamHolder {
    public final String npub;
    public final String key;
    public final String displayName;
    public final String detail;
    public final String targetId;
    public final String text;

    public ParamHolder(String npub, String key, String displayName, String detail, String targetId, String text) {
        this.npub = npub;
        this.key = key;
        this.displayName = displayName;
        this.detail = detail;
        this.targetId = targetId;
        this.text = text;
    }
}
