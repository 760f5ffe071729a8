package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A swipe-to-dismiss box's drag (BootstrapCoroutine 1 settles it: by the offset's sign to StartToEnd or EndToStart):
 * its current value and offset, both observable.
 */
public final class SwipeController {
    public final DragState state = new DragState();

    /** The drag's current value and offset. */
    public static final class DragState {
        public final MutableState<SwipeValue> currentValue = SnapshotStateKt.mutableStateOf(SwipeValue.Settled, SnapshotStateKt.structuralEqualityPolicy());
        public final MutableFloatState offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    }
}
