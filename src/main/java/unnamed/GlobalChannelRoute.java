/*
 * A notification route identified by a channel id and a group id, with equality, hashing and text
 * all built from both.
 */
package unnamed;

import java.util.Objects;

/** A chat routed to its category's global channel (NotificationChannels.globalChannelId). */
public final class GlobalChannelRoute extends NotificationRoute {
    public final String channelId;
    public final String groupId;

    public GlobalChannelRoute(String channelId, String groupId) {
        this.channelId = channelId;
        this.groupId = groupId;
    }

    @Override
    public boolean equals(Object other) {
        // Both ids must be non-null, since the other route's ids are dereferenced here.
        return other instanceof GlobalChannelRoute && ((GlobalChannelRoute) other).channelId.equals(this.channelId)
                && ((GlobalChannelRoute) other).groupId.equals(this.groupId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal routes share a hash.
        return Objects.hash(this.channelId, this.groupId);
    }

    @Override
    public String toString() {
        return "GlobalChannelRoute(channelId=" + this.channelId + ", groupId=" + this.groupId + ")";
    }
}
