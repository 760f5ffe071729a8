/*
 * Runs as a suspend block that, once per frame while a target is set in scrollToTarget, asks
 * ListUtils.autoScrollAmount for a scroll step and applies it to the LazyListState. The step comes
 * from the last scroll size minus the backward value, the forward value, size and max. Each
 * nonzero step is followed by ChatAppUtils.updateSelectedItems. The loop ends only when
 * scrollToTarget becomes null.
 */
package unnamed

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.snapshots.SnapshotStateSet
import kotlinx.coroutines.CoroutineScope

import androidx.compose.foundation.lazy.LazyListState
internal class SmoothValueAnimator(
    private val size: Float,
    private val max: Float,
    private val snapSpec: LazyListState,
    private val scrollToTarget: MutableState<String?>,
    private val lastScrollSize: MutableState<Float?>,
    private val canAutoScrollBackward: MutableFloatState,
    private val canAutoScrollForward: MutableFloatState,
    private val autoScrollToStartCounter: MutableLongState,
    private val isDisposing: SnapshotStateSet<Any?>,
    private val classes: List<Any>,
    private val keys: Set<Any>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Tracks whether the previous frame scrolled, so the counter rises once per run of
        // consecutive scrolling frames.
        var scrolling = false
        // Scroll once per frame for as long as an item is being dragged
        while (scrollToTarget.value != null) {
            // Waits for the next frame, pacing the loop to one step per frame.
            withFrameNanos { }
            val lastScroll = lastScrollSize.value
            // A null size skips this frame but keeps looping.
            if (lastScroll != null) {
                val target = ListUtils.autoScrollAmount(
                    lastScroll - canAutoScrollBackward.floatValue,
                    canAutoScrollForward.floatValue,
                    size,
                    max
                )
                if (target == 0.0f) {
                    scrolling = false
                } else {
                    if (!scrolling) {
                        // Frames stepping 5, 5, 0, 5 raise the counter twice.
                        autoScrollToStartCounter.longValue = autoScrollToStartCounter.longValue + 1L
                    }
                    snapSpec.scrollBy(target)
                    scrolling = true
                    ChatAppUtils.updateSelectedItems(
                        snapSpec,
                        isDisposing,
                        classes,
                        keys,
                        scrollToTarget,
                        canAutoScrollBackward,
                        lastScroll
                    )
                }
            }
        }
    }
}
