/*
 * Immutable pair of a NotificationIdentity and a SessionHelper, with equals, hashCode and toString
 * over both.
 */
package unnamed;

public final class NotificationResolution {
    public final SessionHelper firstPost;
    public final NotificationIdentity identity;

    public final SessionHelper getFirstPost() {
        return this.firstPost;
    }

    public final NotificationIdentity getIdentity() {
        return this.identity;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationResolution)) {
            return false;
        }
        final NotificationResolution notificationContentResolutionServices = (NotificationResolution)o;
        // Both fields are compared by reference, so equal but distinct field instances do not make
        // two resolutions equal.
        return this.identity == notificationContentResolutionServices.identity && this.firstPost == notificationContentResolutionServices.firstPost;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields, so each must be non-null here; identical references give
        // identical hashes, matching equals.
        return this.firstPost.hashCode() + this.identity.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "NotificationContentResolutionServices(identity=" + this.identity + ", firstPost=" + this.firstPost + ")";
    }

    public NotificationResolution(final NotificationIdentity identity, final SessionHelper firstPost) {
        this.identity = identity;
        this.firstPost = firstPost;
    }
}
