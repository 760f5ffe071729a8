package unnamed;

/**
 * A content-cache read that fitted in memory (WorkerCoroutine kind 0): the entry's plaintext
 * bytes, handed to the caller's callback.
 */
public final class CachedBytes {
    public final byte[] bytes;

    public CachedBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
