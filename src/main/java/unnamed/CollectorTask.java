package unnamed;

/**
 * The body of AttachmentResolver's collector thread (startCollectorThread): runs the task the
 * resolver was made with.
 */
public final class CollectorTask implements Runnable {
    private final AttachmentResolver owner;

    public CollectorTask(AttachmentResolver owner, byte kind) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ((Runnable) owner.secondary).run();
    }
}
