package unnamed;

/**
 * A recovery boundary as SelectorMapper kinds 11 and 12 select from it, as kinds 5 and 6 do from a
 * NotificationReplyRecoveryBoundary: its timeline position (an unsigned long, a) and its message id (b).
 */
public final class wn6 {
    public final long a;
    public final String b;

    public wn6(long a, String b) {
        this.a = a;
        this.b = b;
    }
}
