package unnamed;

import java.util.Objects;

/**
 * A chat's notification scope as WorkerCoroutine 7 sets it: the category's target, the policy that
 * was stored, whether it was stored, and the route the chat's notifications now take.
 */
public final class NotificationScopeResult {
    public final Object target;
    public final ChannelPolicy policy;
    public final boolean persisted;
    public final NotificationRoute route;

    public NotificationScopeResult(Object target, ChannelPolicy policy, boolean persisted, NotificationRoute route) {
        this.target = target;
        this.policy = policy;
        this.persisted = persisted;
        this.route = route;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NotificationScopeResult)) {
            return false;
        }
        NotificationScopeResult that = (NotificationScopeResult) other;
        return Objects.equals(this.target, that.target) && this.policy == that.policy && this.persisted == that.persisted
                && Objects.equals(this.route, that.route);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.target, this.policy, this.persisted, this.route);
    }

    @Override
    public String toString() {
        return "NotificationScopeResult(target=" + this.target + ", policy=" + this.policy + ", persisted=" + this.persisted
                + ", route=" + this.route + ")";
    }
}
