package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import androidx.compose.ui.unit.Density;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerSelectionHandler implements PointerInputEventHandler {

    public final boolean expanded;
    public final DragState2 dragState;
    public final OrientationMapper gestureScope;
    public final ja3 density;
    public final float touchSlop;
    public final MutableState offsetState;
    public final MutableState scrollState;
    public final Function1 onDragStart;
    public final Function1 onDragEnd;
    public final MutableState velocityState;
    public final DragCallbacks callbacks;

    public PointerSelectionHandler(boolean expanded, DragState2 dragState, OrientationMapper gestureScope, ja3 density, float touchSlop, MutableState offsetState, MutableState scrollState, Function1 onDragStart, Function1 onDragEnd, MutableState velocityState, DragCallbacks callbacks) {
        this.expanded = expanded;
        this.dragState = dragState;
        this.gestureScope = gestureScope;
        this.density = density;
        this.touchSlop = touchSlop;
        this.offsetState = offsetState;
        this.scrollState = scrollState;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.velocityState = velocityState;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(PointerInputScope event, Continuation continuation) {
        ArrayList pointers = new ArrayList();
        return GestureDetectorKt.detectGestures(event,
            new DragGestureNode(this.expanded, this.dragState, this.gestureScope, this.density, this.touchSlop, pointers, this.offsetState, this.scrollState),
            new DragRecognizer(this.onDragStart, pointers, this.onDragEnd, this.velocityState, this.offsetState, this.scrollState, (byte) 16),
            new DispatchedLambda(pointers, this.offsetState, this.velocityState, this.scrollState, (byte) 27),
            new RelayListSyncTask(this.gestureScope, this.density, this.expanded, pointers, this.offsetState, this.dragState, this.callbacks, this.velocityState, this.scrollState),
            continuation);
    }
}
