package unnamed;

/**
 * What dl7's observed state holds before CameraX has handed it any quirk settings: a read then fails
 * (MultiTask kind 16 reads it as a failed future, ji4 kind 1).
 */
public final class PendingFuture {
    public static final PendingFuture INSTANCE = new PendingFuture();

    private PendingFuture() {
    }
}
