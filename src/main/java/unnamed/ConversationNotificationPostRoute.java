package unnamed;

import java.util.Objects;

/**
 * Value type naming the channel, scope and shortcut a conversation notification is posted under.
 * Only channelId must be non-null.
 */
public final class ConversationNotificationPostRoute {
    public final String channelId;
    public final ChannelPolicy scope;
    public final String conversationShortcutId;

    public ConversationNotificationPostRoute(String channelId, ChannelPolicy scope, String conversationShortcutId) {
        this.channelId = Objects.requireNonNull(channelId, "channelId");
        this.scope = scope;
        this.conversationShortcutId = conversationShortcutId;
    }

    @Override
    public boolean equals(Object other) {
        // scope is compared by reference, so routes are equal only when they hold the same scope
        // instance.
        return this == other
                || other instanceof ConversationNotificationPostRoute that
                && java.util.Objects.equals(this.channelId, that.channelId)
                && this.scope == that.scope
                && java.util.Objects.equals(this.conversationShortcutId, that.conversationShortcutId);
    }

    @Override
    public int hashCode() {
        int result = this.channelId.hashCode();
        result = 31 * result + java.util.Objects.hashCode(this.scope);
        return 31 * result + java.util.Objects.hashCode(this.conversationShortcutId);
    }

    @Override
    public String toString() {
        return StringBuilderUtils.appendAll(new StringBuilder("ConversationNotificationPostRoute(channelId=")
                .append(this.channelId)
                .append(", scope=").append(this.scope)
                .append(", conversationShortcutId="), this.conversationShortcutId, ")");
    }
}
