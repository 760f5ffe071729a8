package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The pointer-input scope that the text selection's gesture jobs run in (DmAppStateWorker kinds 9
 * and 10, WorkerCoroutine kind 9, SuspendActionLambda2 kind 23 hand it to RosterSync, LaunchJob,
 * SuspendBlock, StatusJob and BackgroundJobCoroutine): Compose's PointerInputScope under the name
 * those files give it, as the pointer lambdas' scope is (NAMES: NetworkMonitor).
 */
public interface NetworkMonitor extends PointerInputScope {
    /**
     * The down-and-drag gestures of a text field's cursor handle reported to its drag observer (LaunchJob 0,
     * beside the tap detection of SuspendBlock 8): DragObserverGestures.detectCursorHandleGestures.
     */
    static Object observe(PointerInputScope scope, PlaybackListener observer, Continuation<? super Unit> completion) {
        return DragObserverGestures.detectCursorHandleGestures(scope, observer, completion);
    }
}
