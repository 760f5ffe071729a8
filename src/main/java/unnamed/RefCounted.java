package unnamed;

/**
 * A resource shared by the images handed out from it: count is the number still open, closed is
 * set once its owner is done with it, and it is closed when both hold (ReleaseAction). pending is
 * the Releaser told of each image closed. All fields are read and written under lock.
 */
public class RefCounted {
    public final Object lock = new Object();
    public final AutoCloseable resource;
    public int count;
    public boolean closed;
    public Object pending;

    public RefCounted(AutoCloseable resource) {
        this.resource = resource;
    }

    /** Closes the shared resource; a failure to close is thrown on as it is. */
    public void close() {
        try {
            resource.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("Unable to close the shared resource", e);
        }
    }
}
