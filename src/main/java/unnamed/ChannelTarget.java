package unnamed;

/**
 * The notification channel a chat's settings row routes to (SwitchableSuspendLambda's label 12): the
 * chat's own channel (ChatChannelAttributes) or its kind's global one (GlobalChannel).
 */
public interface ChannelTarget extends EntryKind {
}
