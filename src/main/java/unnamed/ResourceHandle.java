package unnamed;

/**
 * A held resource that its owner gives back when done with it (CleanupTask's release).
 */
public interface ResourceHandle {
    void release();
}
