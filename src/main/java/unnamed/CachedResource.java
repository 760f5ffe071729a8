package unnamed;

/** A cached value that is closed when its holder goes (CleanupTask 5). */
public interface CachedResource {
    void close();
}
