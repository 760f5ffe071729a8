package unnamed;

import dev.ipf.marmotkit.TimelineMessagesSubscription;

/**
 * An open timeline subscription as the conversation's pager holds it (SuspendTaskLambda wraps the
 * core's subscribeTimelineMessages result in it): pages are read through {@link #pager}, and the
 * subscription is released through {@link #resource}; both are the one subscription.
 */
public final class PaginationSource {
    public final TimelineMessagesSubscription pager;
    public final AutoCloseable resource;

    public PaginationSource(TimelineMessagesSubscription subscription) {
        this.pager = subscription;
        this.resource = subscription;
    }
}
