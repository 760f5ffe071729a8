package unnamed;

import kotlinx.coroutines.CoroutineStart;

/** kotlinx.coroutines' CoroutineStart values under the name SuspendTask2 reads them by. */
public final class LaunchStart {
    public static final CoroutineStart LAZY = CoroutineStart.LAZY;

    private LaunchStart() {
    }
}
