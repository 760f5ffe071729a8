/*
 * A pointer-input handler that passes a DragGestureCallback to SampleFetcher.e. The callback is
 * built from the two ints and three MutableState holders supplied at construction.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerHandler implements PointerInputEventHandler {
    public final int first;
    public final int second;
    public final MutableState offsetState;
    public final MutableState draggedState;
    public final MutableState activeState;

    public PointerHandler(int first, int second, MutableState offsetState, MutableState draggedState, MutableState activeState) {
        this.first = first;
        this.second = second;
        this.offsetState = offsetState;
        this.draggedState = draggedState;
        this.activeState = activeState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInput, Continuation continuation) {
        // A new callback is made on every invocation, but the MutableState objects are shared with
        // the creator, so values written during one gesture stay visible to the next and to the
        // UI. The result of SampleFetcher.e is returned as is, so suspension follows that call.
        return SampleFetcher.e(pointerInput, new DragGestureCallback(pointerInput, this.first, this.second, this.offsetState, this.draggedState, this.activeState), null, null, null, continuation, 14);
    }
}
