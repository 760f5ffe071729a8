package unnamed

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * ResponseHelpers.remainingSeconds' effect (kind 17): once the next upcoming reply is due, the clock
 * restarts from the current time, so the delay to the one after it is worked out again. A null delay
 * (no upcoming reply) leaves the clock as it is.
 */
class EffectLambda(
    private val delayMillis: Long?,
    private val clock: MutableLongState,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wait = delayMillis ?: return
        delay(wait)
        clock.longValue = System.currentTimeMillis()
    }
}
