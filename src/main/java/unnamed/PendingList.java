package unnamed;

/** The edits queued while a batch is open (MessengerIpcClient.finishBatch runs and clears them). */
public final class PendingList {
    public Object[] content = new Object[16];
    public int size;

    public void clear() {
        java.util.Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
