package unnamed

import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn


/**
 * Compose's setClipEntry for a job written as the compiler writes a suspend lambda (SwitchCoroutine 1):
 * Unit once the entry is set, or COROUTINE_SUSPENDED while it is.
 */
fun Clipboard.putEntry(entry: ClipEntry, continuation: Continuation<Any?>): Any? =
    suspend { setClipEntry(entry) }.startCoroutineUninterceptedOrReturn(continuation)
