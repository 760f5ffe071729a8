package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A request at a serial ConnectionGate, kept across its wait for the gate's turn (ResultContinuation4.saved): the
 * key it asks for and the task that answers it.
 */
public final class SavedState {
    public final Object key;
    public final Function1 task;

    public SavedState(Object key, Function1 task) {
        this.key = key;
        this.task = task;
    }
}
