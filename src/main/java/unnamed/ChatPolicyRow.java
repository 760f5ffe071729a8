package unnamed;

/**
 * One row of a chat's notification settings (SwitchableSuspendLambda's label 12 builds them;
 * NotificationSettings draws them): the category, its policy, whether the row offers the custom
 * toggle (every row but the first, the chat's own messages) and the channel it routes to. Its tap
 * (StateMachineTask 6) reads it as a SettingsEntry: the target is what it opens, the kind its section.
 */
public final class ChatPolicyRow extends SettingsEntry {
    public final MessageKind kind;
    public final ChannelPolicy scope;
    public final boolean customizable;
    public final ChannelTarget target;

    public ChatPolicyRow(MessageKind kind, ChannelPolicy scope, boolean customizable, ChannelTarget target) {
        super(target, kind);
        this.kind = kind;
        this.scope = scope;
        this.customizable = customizable;
        this.target = target;
    }
}
