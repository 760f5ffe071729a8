package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The app lock screen's startup prefetch record (AppRootContent's effect keyed on both prefetch
 * tokens, kind 1): as StartupPrefetchContinuation does for the other shell screens, it waits for the
 * next frame and records the two tokens once, unless the record was already shown or the scaffold
 * token is not positive.
 */
class TokenEffect(
    private val scaffoldToken: Int,
    private val topBarToken: Int,
    private val shown: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (shown.value as Boolean || scaffoldToken <= 0) return
        withFrameNanos { }
        AccountProfileRegistry.record(topBarToken, scaffoldToken)
        shown.value = true
    }
}
