/*
 * Pointer-input handler. Each time it is invoked, it creates a new ScrollPollingCoroutine from the
 * stored VoiceRecorder, HapticFeedback and start coordinates. It then runs that coroutine through
 * AiAgentsConnectorKt.runInContext with the given input scope and continuation. All four stored
 * values are fixed at construction.
 */
package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final VoiceRecorder dragState;
    public final HapticFeedback dragCallbacks;
    public final float startX;
    public final float startY;

    public PointerDragHandler(VoiceRecorder dragState, HapticFeedback dragCallbacks, float f, float f2) {
        this.dragState = dragState;
        this.dragCallbacks = dragCallbacks;
        this.startX = f;
        this.startY = f2;
    }

    @Override
    public final Object invoke(PointerInputScope networkMonitor, Continuation continuation) {
        return AiAgentsConnectorKt.runInContext(networkMonitor, new ScrollPollingCoroutine(this.dragState, this.dragCallbacks, this.startX, this.startY, null), continuation);
    }
}
