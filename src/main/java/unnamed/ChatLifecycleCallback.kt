package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * TimelineUtils.rememberForwardTargets' DisposableEffect on the session that it built for another
 * account than the active one (null for the active account's own): the session is closed when the
 * screen leaves it, or when another one replaces it.
 */
class ChatLifecycleCallback(private val chat: ChatRepository?, private val kind: Byte) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { chat?.close() }
}
