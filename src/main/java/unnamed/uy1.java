package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope under the name the forward's start (ComposeLambda4 12: the app state's IO scope and its session
 * holder's scope) and SyncController read it by: kotlinx's CoroutineScope, which it is.
 */
public interface uy1 extends CoroutineScope {
}
