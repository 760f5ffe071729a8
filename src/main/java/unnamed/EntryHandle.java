package unnamed;

/**
 * The handle of an EntryRegistry entry: its state (BoundedLruMap sets 1 when it evicts the entry) and the release
 * of the entry's payload, which closes a payload that holds a resource (reading chosen: no file decides what a
 * payload is).
 */
public class EntryHandle {
    public int state;

    public void setState(int state) {
        this.state = state;
    }

    public void release(Object payload) {
        if (payload instanceof AutoCloseable closeable) {
            try {
                closeable.close();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
