/*
 * Holds a notification channel id, a shortcut id and an operation id as a value whose equality,
 * hash and text cover all three.
 */
package unnamed;

public final class PreparedNotificationTarget {
    public final String channelId;
    public final String shortcutId;
    public final long operationId;

    public PreparedNotificationTarget(String channelId, String shortcutId, long operationId) {
        this.channelId = channelId;
        this.shortcutId = shortcutId;
        this.operationId = operationId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PreparedNotificationTarget)) return false;
        PreparedNotificationTarget other = (PreparedNotificationTarget) o;
        // Both ids of this object must be non-null, since equals is called on them directly.
        return this.channelId.equals(other.channelId) &&
                this.shortcutId.equals(other.shortcutId) &&
                this.operationId == other.operationId;
    }

    @Override
    public final int hashCode() {
        // The long's hash is added to, not mixed into, the combined hash of the two strings.
        return Long.hashCode(this.operationId) +
                HashCombiner.combine(this.channelId.hashCode() * 31, 31, this.shortcutId);
    }

    @Override
    public final String toString() {
        // The text reads PreparedConversationNotificationSettingsTarget(channelId=,
        // conversationShortcutId=, operationId=), with each value after its label.
        return HashCombiner.appendLong(
                Formatter2.concat("PreparedConversationNotificationSettingsTarget(channelId=",
                        this.channelId,
                        ", conversationShortcutId=",
                        this.shortcutId,
                        ", operationId="),
                this.operationId,
                ")");
    }
}
