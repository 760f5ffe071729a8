package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * What the chat list's host holds for the screen to dispose when it leaves (wj8.a's value; StateUpdater
 * 27 hands it to CleanupTask 16, which disposes it when there is one).
 */
public interface CleanupTarget extends DisposableHandle {
}
