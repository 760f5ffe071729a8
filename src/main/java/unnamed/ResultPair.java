package unnamed;

/**
 * The state DispatchingCallback 0 makes of a source: what it is bound to, its current value and its entry (the
 * range the value holds over).
 */
public final class ResultPair {
    public final SourceHolder source;
    public final StateValue value;
    public final Entry3 entry;

    public ResultPair(SourceHolder source, StateValue value, Entry3 entry) {
        this.source = source;
        this.value = value;
        this.entry = entry;
    }
}
