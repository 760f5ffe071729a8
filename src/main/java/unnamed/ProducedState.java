package unnamed;

import androidx.compose.runtime.State;

/**
 * A value that a coroutine produces for composition (Compose's produceState, as the emoji picker's item and search
 * loaders read it); equal when it holds the same state, so that `changed` sees no change between runs.
 */
public final class ProducedState {
    private final State state;

    public ProducedState(State state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ProducedState && ((ProducedState) obj).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }
}
