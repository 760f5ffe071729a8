package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/**
 * kotlinx.coroutines' async under the name SuspendBlock kind 21 calls it by; the trailing int is
 * the library's mask of defaulted parameters, as CoroutineBuilders.async takes it.
 */
public final class Launching {
    private Launching() {
    }

    public static Deferred startAsync(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineBuilders.async(scope, context, start, block, mask);
    }
}
