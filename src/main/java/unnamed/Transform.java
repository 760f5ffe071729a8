package unnamed;

/**
 * What takes the events at an index (LayoutUtils2.combine joins several; NoOpCallback ignores them): a payload, a
 * suspend owner, or the index alone.
 */
public interface Transform {
    /** A payload event at an index (NoOpCallback ignores it). */
    void onPayload(int index, Payload payload);

    /** The suspend owner at an index. */
    void onSuspendOwner(int index, SuspendOwner owner);

    /** An index event. */
    void onIndex(int index);
}
