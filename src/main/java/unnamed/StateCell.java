package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * One value that composition observes (a snapshot state, empty at first), read and replaced through
 * getValue/setValue: ViewportState's state holder, the attachment worker's per-transfer state,
 * MultiStepFunction 5's current edit session.
 */
public final class StateCell {
    private final MutableState state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public Object getValue() {
        return this.state.getValue();
    }

    public void setValue(Object value) {
        this.state.setValue(value);
    }
}
