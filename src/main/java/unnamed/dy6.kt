package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A pager's page actions (MultiCaseAction kind 10, foundation's pager semantics: PageUp and PageDown when vertical,
 * else PageLeft and PageRight): kinds 0 and 2 go a page back, 1 and 3 a page forward, animated in [scope]; false
 * when the pager cannot scroll that way.
 */
class dy6(private val state: PagerState, private val scope: CoroutineScope, private val kind: Byte) : () -> Boolean {
    override fun invoke(): Boolean {
        val forward = kind % 2 == 1
        if (if (forward) !state.canScrollForward else !state.canScrollBackward) return false
        scope.launch { state.animateScrollToPage(state.currentPage + if (forward) 1 else -1) }
        return true
    }
}
