package unnamed;

/** The status while the outcome is still pending (BootstrapCoroutine 2 keeps the holder's payload then). */
public final class PendingStatus implements StatusUpdate {
    public static final PendingStatus INSTANCE = new PendingStatus();

    private PendingStatus() {
    }
}
