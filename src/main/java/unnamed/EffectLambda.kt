package unnamed

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Launched effects, by kind:
 * 17  ResponseHelpers.remainingSeconds' effect (delay, clock): once the next upcoming reply is due, the clock
 *     restarts from the current time, so the delay to the one after it is worked out again. A null delay
 *     (no upcoming reply) leaves the clock as it is.
 * 28  The media picker's page effect (items, shown index; MediaPreviewContent.MediaPickerGrid, keyed on the
 *     item count): after items went, a shown index past the end moves to the new last item (0 when none is left).
 */
class EffectLambda(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            28 -> {
                val last = (first as List<*>).size - 1
                val pager = second as PagerPosition
                if (pager.currentPage() > last) pager.page.intValue = maxOf(last, 0)
            }
            else -> {
                val wait = first as Long? ?: return
                delay(wait)
                (second as MutableLongState).longValue = System.currentTimeMillis()
            }
        }
    }
}
