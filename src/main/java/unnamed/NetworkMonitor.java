package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;

/**
 * The pointer-input scope that the text selection's gesture jobs run in (DmAppStateWorker kinds 9
 * and 10, WorkerCoroutine kind 9, SuspendActionLambda2 kind 23 hand it to RosterSync, LaunchJob,
 * SuspendBlock, StatusJob and BackgroundJobCoroutine): Compose's PointerInputScope under the name
 * those files give it, as the pointer lambdas' scope is (NAMES: NetworkMonitor).
 */
public interface NetworkMonitor extends PointerInputScope {
}
