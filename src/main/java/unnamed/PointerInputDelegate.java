/*
 * Pointer input handler that runs a ViewTreeCollector, built on its PointerAction, inside the
 * pointer input scope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerInputDelegate implements PointerInputEventHandler {
    public final PointerAction delegate;

    public PointerInputDelegate(PointerAction pointerAction) {
        this.delegate = pointerAction;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object runInContext = AiAgentsConnectorKt.runInContext(pointerInputScope, new ViewTreeCollector(this.delegate, null, (byte) 0), continuation);
        // Passes the suspension marker through so the caller suspends; any other result completes
        // with Unit.
        return runInContext == CoroutineSingletons.COROUTINE_SUSPENDED ? runInContext : Unit.INSTANCE;
    }
}
