package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The lookup of one group member's key that GroupAdminCoroutine 0 launches in the controller's scope,
 * once per key: the member's profile read from the core into the app state's kept profiles
 * (AccountManager.getUserProfile), so that the rows showing the member get their name and picture.
 * Launched as the compiled block it is (the scope, then the launch's continuation).
 */
class MemberKeyCoroutine(
    @JvmField val variant: Byte,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val controller: ChatController,
    @JvmField val groupId: String,
    @JvmField val key: String,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { lookUp() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun lookUp() {
        withContext(Dispatchers.IO) { controller.accountManager.getUserProfile(key) }
    }
}
