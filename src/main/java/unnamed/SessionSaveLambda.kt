/*
 * Hands a key and value pair to repository.runInBackground as a GroupOpContinuation and returns
 * what that call returns, or, after a suspension, the value it resumes with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("EXPOSED_SUPER_CLASS")
class SessionSaveLambda(
    val repository: AccountRepository,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    var pendingKey: String? = null
    var pendingValue: String? = null

    /**
     * Each call builds a new instance that carries the key and value, so runs do not share state.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val key = arg1 as String?
        val value = arg2 as String?
        @Suppress("UNCHECKED_CAST")
        val continuation = arg3 as Continuation<Any?>?
        val sessionSaveLambda = SessionSaveLambda(repository, continuation)
        sessionSaveLambda.pendingKey = key
        sessionSaveLambda.pendingValue = value
        return sessionSaveLambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val key = pendingKey
        val value = pendingValue

        // wasSuspended is set before the background call, so a resumption lands here and only
        // passes on the result.
        if (wasSuspended) {
            result.throwOnFailure()
            return result.getOrNull()
        }
        result.throwOnFailure()
        val j = GroupOpContinuation(key, value, null, 1)

        // reset the pending values since we are about to dispatch a true suspend boundary
        pendingKey = null
        pendingValue = null
        wasSuspended = true

        return repository.runInBackground(j, this)
    }

    var wasSuspended = false
}
