/*
 * Runs a per-frame loop while the text state is non-null. Each frame, the slider value and the two
 * animated edges give a scroll amount for the lazy list, and after a scroll the mention
 * suggestions are refreshed. The loop stops once textState is null at the top of an iteration.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState as MutableState2
import androidx.compose.runtime.MutableFloatState as Filter
internal class ValueSyncLoop(
    private val minValue: Float,
    private val maxValue: Float,
    private val config: LazyListState,
    private val textState: MutableState2<String?>,
    private val sliderValue: MutableState2<Float?>,
    private val startAnim: Filter,
    private val endAnim: Filter,
    private val keys: SuggestionKeys,
    private val items: List<Any>,
    private val pinned: Set<Any>,
    private val excluded: Set<Any>,
    private val labels: Map<Any, Any>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs once per frame while there is text to track
        while (textState.value != null) {
            FrameClocks.of(coroutineContext).awaitFrame { }
            val value = sliderValue.value
            // A null slider value skips this frame without ending the loop.
            if (value != null) {
                val range = edgeScrollAmount(value - startAnim.current(), endAnim.current(), minValue, maxValue)
                // A zero amount skips both the scroll and the refresh, so suggestions are
                // recomputed only on frames that actually scroll.
                if (range != 0.0f) {
                    scrollListBy(config, range)
                    refreshMentionSuggestions(config, keys, items, pinned, textState, excluded, startAnim, labels, value)
                }
            }
        }
    }
}

/** The animated edge's value as the loop reads it: [MutableFloatState.floatValue]. */
private fun MutableFloatState.current(): Float = floatValue
