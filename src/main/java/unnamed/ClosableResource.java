package unnamed;

public interface ClosableResource extends ResourceHandle, AutoCloseable {
    /** A payload event at an index (NoOpCallback ignores it). */
    void onPayload(int index, Payload payload);

    /** The suspend owner at an index. */
    void onSuspendOwner(int index, SuspendOwner owner);

    /** An index event. */
    void onIndex(int index);
}
