package unnamed;

/**
 * The notification content services' first-post part (NotificationResolution.firstPost), as
 * ThunkAction's kind 4 builds it: the own-account lookup, the two text resolvers (kinds 1 and 0)
 * and the message fetcher, with the kind 19 of the merged class it stands for. What kind 19 does
 * with them is in no file; NotificationResolution only holds it.
 */
public final class SessionHelper {
    public final NotificationIdentity identity;
    public final NotificationTextResolver textResolver1;
    public final NotificationTextResolver textResolver0;
    public final NotificationFetcher fetcher;
    public final byte kind;
    /** The four slots of the other shape under this name, which ChatRouteState takes in order. */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SessionHelper(NotificationIdentity identity, NotificationTextResolver textResolver1,
            NotificationTextResolver textResolver0, NotificationFetcher fetcher, byte kind) {
        this.identity = identity;
        this.textResolver1 = textResolver1;
        this.textResolver0 = textResolver0;
        this.fetcher = fetcher;
        this.kind = kind;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
    }

    public SessionHelper(Object first, Object second, Object third, Object fourth) {
        this.identity = null;
        this.textResolver1 = null;
        this.textResolver0 = null;
        this.fetcher = null;
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
