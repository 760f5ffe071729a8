package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A suspend block chosen by kind. 3 is NetworkHelpers.awaitValueWithTimeout's wait: it returns once the
 * number that the ref holds has reached the awaited value, looking again every [POLL_MILLIS] (the ref is
 * a plain field, which tells nobody of a change).
 */
class ValueWaitBlock(
    private val source: ObservableValue,
    private val value: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            3 -> while (((source.value as Number?)?.toLong() ?: Long.MIN_VALUE) < value) delay(POLL_MILLIS)
            else -> error("ValueWaitBlock: no block for kind $kind")
        }
    }

    companion object {
        /** How often the ref is read again (a reading chosen: no file gives the interval). */
        const val POLL_MILLIS = 10L
    }
}
