package unnamed;

import androidx.compose.runtime.MutableIntState;

/** Holds a counter state (DispatchFunction2 10 reads its bits as the insets' sides to take). */
public final class CounterHolder {
    public final MutableIntState counter;

    public CounterHolder(MutableIntState counter) {
        this.counter = counter;
    }
}
