/*
 * Runs one of four suspend account calls on the captured repository and input, picked by
 * stateIndex4. Any value other than 0, 1 or 2 runs the last body. Branches 0, 2 and the else
 * branch hand back the callee's return value as is, COROUTINE_SUSPENDED included. When resumed,
 * they return the delivered result. Branch 1 discards store's value and yields Unit. The last two
 * bodies run an AccountStoreCall, with kind 0 or 3, through switchContext on the repository's
 * ioContext.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.AccountStoreCall as FlowAbortException

/** Suspend lambda bodies for account calls; [stateIndex4] selects which call runs. */
class RepositoryCallCoroutine(
    @JvmField val repository: AccountSelectionManager,
    @JvmField val input: AccountInfo,
    completion: Continuation<Any?>,
    @JvmField val stateIndex4: Byte
) : SuspendLambdaBase(1, completion), Function1<Continuation<Any?>, Any?> {

    /**
     * Set before the single suspending call, so a resumed invokeSuspend reads result instead of
     * calling again.
     */
    @JvmField
    var started = false

    /**
     * Unlike the group coroutine, this keeps stateIndex4 exactly as given.
     */
    override fun create(completion: Continuation<Any?>): Continuation<Any?> = RepositoryCallCoroutine(
        repository = repository,
        input = input,
        completion = completion,
        stateIndex4 = stateIndex4,
    )

    override fun invoke(p1: Continuation<Any?>): Any? = (create(p1) as RepositoryCallCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspendMarker = COROUTINE_SUSPENDED
        return when (stateIndex4.toInt()) {
            0 -> {
                when (started) {
                    false -> {
                        rethrowIfFailed(result)
                        started = true
                        // load's return value is the body's value. If load suspends, the marker is
                        // returned unchanged.
                        repository.load(input, this)
                    }

                    true -> {
                        rethrowIfFailed(result)
                        result
                    }
                }
            }

            1 -> {
                when (started) {
                    false -> {
                        rethrowIfFailed(result)
                        started = true
                        // Only suspension is checked here, and store's answer itself is discarded.
                        if (repository.store(input, this) === suspendMarker) {
                            return suspendMarker
                        }
                    }

                    true -> rethrowIfFailed(result)
                }
                Unit
            }

            2 -> {
                when (started) {
                    false -> {
                        rethrowIfFailed(result)
                        started = true
                        // The call object receives repository, input, null and kind 0.
                        // switchContext's return value, marker or answer, goes straight back.
                        switchContext(
                            repository.ioContext,
                            FlowAbortException(repository, input, null, 0.toByte()),
                            this,
                        )
                    }

                    true -> {
                        rethrowIfFailed(result)
                        result
                    }
                }
            }

            else -> {
                when (started) {
                    false -> {
                        rethrowIfFailed(result)
                        started = true
                        // This is the same as branch 2, except the call object gets kind 3.
                        switchContext(
                            repository.ioContext,
                            FlowAbortException(repository, input, null, 3.toByte()),
                            this,
                        )
                    }

                    true -> {
                        rethrowIfFailed(result)
                        result
                    }
                }
            }
        }
    }
}
