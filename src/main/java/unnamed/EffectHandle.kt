@file:JvmName("EffectHandleKt")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.yield

/** A started effect under its key: disposing it runs its stop once. */
class EffectHandle(@JvmField val key: Any?, private val stop: Function0<*>) {
    @JvmField var active = true

    fun dispose() {
        if (active) {
            active = false
            stop.invoke()
        }
    }
}

/**
 * SuspendHelpers.execute, ResultContinuation8 its frame: an effect that lives as long as the calling coroutine.
 * [start] runs at once when [immediate], else after the caller gives way once; the effect's handle then holds it
 * until the coroutine is cancelled, when [stop] runs. It never returns normally. Reading chosen (nothing calls it):
 * the arguments are the key, whether to start at once, the start and the stop; the fifth is not read.
 */
fun runEffect(key: Any?, immediate: Boolean, start: Any?, stop: Any?, continuation: Continuation<Any?>): Any? {
    if (continuation is ResultContinuation8 && continuation.label and Int.MIN_VALUE != 0) {
        CoroutineHelpers.throwOnFailure(continuation.result)
        return continuation.result
    }
    val frame = ResultContinuation8(continuation)
    frame.`Z$0` = immediate
    frame.`L$0` = start as Function0<*>
    frame.`L$1` = EffectHandle(key, stop as Function0<*>)
    return suspend { live(frame) }.startCoroutineUninterceptedOrReturn(frame)
}

private suspend fun live(frame: ResultContinuation8): Nothing {
    try {
        if (!frame.`Z$0`) yield()
        frame.`L$0`.invoke()
        awaitCancellation()
    } finally {
        frame.`L$1`.dispose()
    }
}
