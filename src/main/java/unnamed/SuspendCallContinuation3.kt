/*
 * Runs ChatController.loadByGroupId for one group id as a coroutine. create builds a fresh
 * instance for each invoke; it keeps mode 0 as 0 and stores any other value as 1, and both modes
 * then take the same steps. On the first run started becomes true, and the load call's value or
 * its suspension marker is returned. On resumption a failure is rethrown, otherwise the delivered
 * result is returned unchanged.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.jvm.internal.SuspendLambda
internal class SuspendCallContinuation3(
    private val repository: ChatController,
    private val groupId: Long,
    continuation: Continuation<Any?>,
    private val mode: Byte,
) : SuspendLambda(1, continuation), Function1<Continuation<Any?>, Any?> {
    /**
     * False only before the load call; it tells invokeSuspend whether result is the initial Unit
     * or the outcome of the load.
     */
    private var started = false

    override fun invoke(continuation: Continuation<Any?>): Any? {
        return when (mode) {
            0.toByte() -> (create(continuation) as SuspendCallContinuation3).invokeSuspend(Unit)
            else -> (create(continuation) as SuspendCallContinuation3).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0.toByte() -> {
                val currentRepository = this.repository
                val currentGroupId = this.groupId
                if (started == false) {
                    ResultKt.throwOnFailure(result)
                    // Set before the call so that a suspension resumes into the result branch
                    // instead of loading again.
                    started = true
                    return currentRepository.loadByGroupId(currentGroupId, this)
                } else if (started == true) {
                    ResultKt.throwOnFailure(result)
                    return result
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                val currentRepository = this.repository
                val currentGroupId = this.groupId
                if (started == false) {
                    ResultKt.throwOnFailure(result)
                    started = true
                    return currentRepository.loadByGroupId(currentGroupId, this)
                } else if (started == true) {
                    ResultKt.throwOnFailure(result)
                    return result
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }

    override fun create(continuation: Continuation<*>): Continuation<Unit> =
        when (mode) {
            // Only 0 is kept; every other mode byte is stored as 1 in the new instance.
            0.toByte() -> SuspendCallContinuation3(repository, groupId, continuation as Continuation<Any?>, 0.toByte())
            else -> SuspendCallContinuation3(repository, groupId, continuation as Continuation<Any?>, 1.toByte())
        }
}
