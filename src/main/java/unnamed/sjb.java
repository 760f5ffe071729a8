package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventProcessorKt;

/**
 * compose-ui's ProcessResult under R8's name (ChatRecordStore.h returns it): whether the event reached a pointer input
 * modifier, whether a movement was consumed and whether any change was, packed in one int as the library packs it.
 */
public final class sjb {
    private sjb() {
    }

    public static int a(boolean dispatched, boolean anyMovementConsumed, boolean anyChangeConsumed) {
        return PointerInputEventProcessorKt.ProcessResult(dispatched, anyMovementConsumed, anyChangeConsumed);
    }
}
