package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * kotlinx.coroutines' awaitClose for a coroutine class that passes its own continuation
 * (ResumableLambda.kt's connectivity producer): suspends until the channel
 * closes, then runs the block.
 */
public final class ChannelHelpers {
    private ChannelHelpers() {
    }

    public static Object awaitClose(ProducerScope scope, Function0 block, Continuation continuation) {
        return ProduceKt.awaitClose(scope, block, continuation);
    }
}
