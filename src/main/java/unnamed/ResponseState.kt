package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn


/** [PagerState.scrollToPage] to [page] with its continuation spelled out, as SyncJobLambda calls it. */
fun PagerState.scrollToPage(page: Int, continuation: Continuation<Any?>): Any? =
    suspend { scrollToPage(page) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * What SyncJobLambda's provider gives once the pager has scrolled and the sync ran: how many entries the page's
 * layout holds ([count]) and its current item, null for none.
 */
class LayoutState(@JvmField val count: Int, @JvmField val item: Any?)
