package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * A handle whose dispose() lets go of what it holds (a delayed task leaves its queue, a select clause its
 * registration): kotlinx's DisposableHandle under the name DelayedTask2 and CancellableRequest use.
 */
public interface Disposable extends DisposableHandle {
}
