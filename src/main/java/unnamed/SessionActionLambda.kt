package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block that restores a kept position (ChatPresenter: kind 0 a pending request's dispatch, kind 1
 * resumeIfPossible): [action] on the kept [session] (the list's anchor as it was taken); whether it restored it.
 */
class SessionActionLambda(
    private val action: Function1<Any, Boolean>,
    private val session: GroupResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** The launched block's call in the continuation-passing form (a suspend (ScrollCommand) block as ScopedLaunchLambda runs it). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(command: Any?, continuation: Any?): Any? =
        suspend { run(command as ScrollCommand) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun run(command: ScrollCommand): Boolean {
        command.checkNotSuperseded()
        return action(session)
    }
}
