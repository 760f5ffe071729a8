package unnamed;

import kotlin.jvm.functions.Function0;

/** A pending step at a message position that runs once the range gate reports the position ready (ActionDispatcher2 19). */
public final class SampleEntry {
    public final long index;
    public final Function0 action;

    public SampleEntry(long index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    public void trigger() {
        action.invoke();
    }
}
