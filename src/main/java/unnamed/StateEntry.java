package unnamed;

import androidx.compose.runtime.State;

/**
 * What ForwardingConsumer's kinds other than 0 are handed: a state, whose current value goes to the handler, and an
 * animation vector, which goes to it as its value (Arrangement2.defaultPair's conversion back from a vector).
 */
public final class StateEntry {
    public final State state;
    public final Object input;

    public StateEntry(State state, Object input) {
        this.state = state;
        this.input = input;
    }
}
