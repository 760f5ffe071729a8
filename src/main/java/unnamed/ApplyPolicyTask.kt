package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A category row's custom-for-this-chat switch as ComposeLambda4 4 launches it (the same job as
 * ChannelRowContent's): the chat's category [kind] set to its own channel or the global default
 * (ChatScopeUpdateJob.updateScope, which clears the changing mark in [changing] and shows a toast on
 * failure). The continuation is R8's and not read.
 */
class ApplyPolicyTask(
    private val custom: Boolean,
    private val settings: NotificationSettings2,
    private val request: ChatNotificationRequest,
    private val kind: ChatKind,
    private val changing: MutableState<*>,
    private val account: AccountManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        ChatScopeUpdateJob().updateScope(settings, request, kind, account, custom, changing as MutableState<Boolean?>)
    }
}
