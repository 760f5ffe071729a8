package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn


/**
 * BringIntoViewRequester.bringIntoView(rect) for a job written as the compiler writes a suspend lambda:
 * Unit once the area is in view, or COROUTINE_SUSPENDED while it is brought there.
 */
fun BringIntoViewRequester.reveal(rect: Rect?, continuation: Continuation<Any?>): Any? =
    suspend { bringIntoView(rect) }.startCoroutineUninterceptedOrReturn(continuation)
