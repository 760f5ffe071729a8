package unnamed;

import java.util.Objects;

/**
 * A chat routed to a channel of its own for the category (WorkerCoroutine 7's target, whose
 * channel the chat's settings create).
 */
public final class ChatChannelRoute extends NotificationRoute {
    public final Object target;

    public ChatChannelRoute(Object target) {
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChatChannelRoute && Objects.equals(((ChatChannelRoute) other).target, this.target);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.target);
    }

    @Override
    public String toString() {
        return "ChatChannelRoute(target=" + this.target + ")";
    }
}
