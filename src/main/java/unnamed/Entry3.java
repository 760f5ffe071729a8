package unnamed;

/** A range and the value that holds over it (DispatchingCallback 0: the state's first entry). */
public final class Entry3 {
    public final EmptyIntRange range;
    public final StateValue value;

    public Entry3(EmptyIntRange range, StateValue value) {
        this.range = range;
        this.value = value;
    }
}
