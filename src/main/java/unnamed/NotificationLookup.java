package unnamed;

/**
 * The notification texts' name lookup under the name ThunkAction 4 gives it: NotificationIdentity
 * over the NotificationFetcher.
 */
public final class NotificationLookup extends NotificationIdentity {
    public NotificationLookup(NotificationFetcher fetcher) {
        super(fetcher);
    }
}
