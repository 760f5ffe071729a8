package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * An animation while it runs (StateMachineTask 21 reads its current value each frame and cancels it):
 * cancel ends it, and isRunning tells the driving loop to stop.
 */
public final class RunningAnimation {
    public final MutableState value;
    public final MutableState running;

    public RunningAnimation(Object initialValue) {
        value = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        running = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public boolean isRunning() {
        return (Boolean) running.getValue();
    }

    public void cancel() {
        running.setValue(Boolean.FALSE);
    }
}
