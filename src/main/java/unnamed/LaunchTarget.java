package unnamed;

/**
 * MainActivity's pending launch: the notification to route, the URL to open and the share to
 * offer (at most one of them new), and the notification sequence.
 */
public final class LaunchTarget {
    public final GroupRecord notification;
    public final String url;
    public final ShareItem share;
    public final long sequence;

    public LaunchTarget(GroupRecord notification, String url, ShareItem share, long sequence) {
        this.notification = notification;
        this.url = url;
        this.share = share;
        this.sequence = sequence;
    }
}
