package unnamed;

/** What a cleanup releases (CleanupTask 12). */
public interface Interfaces {
    void release();
}
