package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * TimelineUtils.rememberForwardTargets' LaunchedEffect(session, account): runs the forward screen's
 * loader (a suspend function of the session and the account) for them, again when either changes.
 */
class ForwardTargetsContinuation(
    private val chat: ChatRepository?,
    private val account: String?,
    private val loader: Function3<Any?, Any?, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        loader.invoke(chat, account, continuation)
}
