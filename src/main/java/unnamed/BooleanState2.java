/*
 * Wraps a fixed boolean as a Compose State whose getValue returns it boxed, never changing after
 * construction.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class BooleanState2 implements State {
    public final boolean value;

    public BooleanState2(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
