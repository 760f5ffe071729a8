package unnamed;

/**
 * Where queued requests get their ids (CleanupFunction's kind 3): one counter for the process, read and advanced
 * under its lock, so that no two requests share an id.
 */
public final class RequestIds {
    public static final Object lock = new Object();
    public static long nextId;

    private RequestIds() {
    }
}
