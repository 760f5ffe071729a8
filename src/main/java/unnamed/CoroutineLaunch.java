package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch (a trailing int is its mask of defaulted parameters) under the name that
 * CoroutineLaunch's callers give it, from CoroutineLauncher.
 */
public final class CoroutineLaunch {
    private CoroutineLaunch() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    /** Launches a forward's retry loop (ViewModelAction 13) with its run as the body. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, ChatSyncLoop loop, int mask) {
        return launch(scope, context, start, loop.body(), mask);
    }
}
