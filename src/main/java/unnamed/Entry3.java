package unnamed;

/**
 * A range and the value that holds over it (the first entry of a state made of a source: DispatchingCallback 0 over
 * an EmptyIntRange, WorkerTask 3 over a list's IntRange and its ChatViewModel).
 */
public final class Entry3 {
    public final Object range;
    public final Object value;

    public Entry3(Object range, Object value) {
        this.range = range;
        this.value = value;
    }
}
