package unnamed;

/**
 * A content-cache read too large for memory (WorkerCoroutine kind 0): a private decrypted copy of
 * the entry, which the callback's owner reads and then closes.
 */
public final class CachedFile {
    public final FileSnapshot snapshot;

    public CachedFile(FileSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
