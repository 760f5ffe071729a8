/*
 * Value object for a chat list's last-message activity, made of a sort timestamp, an optional
 * unsigned timeline time and an optional message id, compared and hashed field by field.
 */
package unnamed;

import kotlin.ULong;

public final class ChatListActivityEntry {
    public final long activitySortAt;
    /**
     * Boxed and nullable; a null value hashes to 0 and compares through the null-safe helper.
     */
    public final ULong timelineAt;
    public final String messageId;

    public ChatListActivityEntry(long activitySortAt, ULong timelineAt, String messageId) {
        this.activitySortAt = activitySortAt;
        this.timelineAt = timelineAt;
        this.messageId = messageId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof and the class is final, so only entries of this exact type can match.
        if (!(o instanceof ChatListActivityEntry)) {
            return false;
        }
        ChatListActivityEntry other = (ChatListActivityEntry) o;
        if (this.activitySortAt != other.activitySortAt) {
            return false;
        }
        if (!UiUtils.equalsNullSafe(this.timelineAt, other.timelineAt)) {
            return false;
        }
        if (!UiUtils.equalsNullSafe(this.messageId, other.messageId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.activitySortAt) * 31;
        ULong timestamp = this.timelineAt;
        // Unboxes the ULong to its raw long before hashing; the running value follows the usual
        // chain (sortAt * 31 + timeline) * 31 + messageId, with nulls counting as 0.
        int timelineHash = (result + (timestamp == null ? 0 : Long.hashCode(ULongBoxes.valueOf(timestamp)))) * 31;
        String s = this.messageId;
        return timelineHash + (s != null ? s.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The sort timestamp goes through ColorComparison.format before it is appended, while
        // timelineAt prints through its own toString.
        String sortAt = ColorComparison.format(this.activitySortAt);
        StringBuilder builder = new StringBuilder();
        builder.append("ChatListLastMessageActivity(activitySortAt=");
        builder.append(sortAt);
        builder.append(", timelineAt=");
        builder.append(this.timelineAt);
        builder.append(", messageIdHex=");
        builder.append(this.messageId);
        builder.append(")");
        return builder.toString();
    }
}
