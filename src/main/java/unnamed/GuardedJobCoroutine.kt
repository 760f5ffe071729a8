/*
 * Publishes or republishes a key package through AccountRepository and then runs a guarded job, as
 * a suspend state machine driven by label. Label 0 starts the publish call, and label 1 is its
 * resumption. Both then fall through to start GuardedJobSupport.runGuarded with label 2, and label
 * 2 is that call's resumption. Every exit path, whether a failure or a completion, sets the shared
 * enabled cell to false. create copies all the state cells into a new instance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation as Continuation2
import androidx.compose.runtime.MutableState as StateCell
class GuardedJobCoroutine(
    val fork: AccountRepository,
    val scope: BinaryCallback<Any?, Any?, Any?>,
    val savedValue: StateCell<Any?>,
    val extraValue: StateCell<Any?>,
    val reducer: StateCell<Any?>,
    val enabled: StateCell<Boolean>,
    completion: Continuation2<*>?,
    val repository: Byte,
) : SuspendLambdaBase(1, completion), UnaryCallback<Continuation2<Unit>, Any?> {
    /**
     * Label 0 means not started, 1 means waiting on the publish call, and 2 means waiting on the
     * guarded job.
     */
    var label: Byte = 0

    override fun invoke(p: Continuation2<Unit>): Any? =
        (create(p) as GuardedJobCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                ChatSupport.rethrowIfFailed(result)
                try {
                    // The label is advanced before the call, so if the call suspends, the
                    // resumption lands in the matching branch.
                    label = 1
                    // Variant 0 republishes the key package, the other variant publishes it
                    val outcome = if (repository.toInt() == 0) {
                        fork.republishKeyPackage(this)
                    } else {
                        fork.publishKeyPackage(this)
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    enabled.value = false
                    throw e
                }
            }
            // After the publish resumes without error, execution leaves the when and starts the
            // guarded job below.
            1 -> {
                try {
                    ChatSupport.rethrowIfFailed(result)
                } catch (e: Throwable) {
                    enabled.value = false
                    throw e
                }
            }
            2 -> {
                try {
                    ChatSupport.rethrowIfFailed(result)
                } catch (e: Throwable) {
                    enabled.value = false
                    throw e
                }
                enabled.value = false
                return UnitValue.INSTANCE
            }
            else -> {
                // Any other label means the coroutine was resumed without ever being started
                // through invoke.
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            label = 2
            // The three state cells and the scope callback are handed to the guarded job together
            // with this coroutine as its continuation.
            if (GuardedJobSupport.runGuarded(scope, savedValue, extraValue, reducer, true, this) === suspended) {
                return suspended
            }
        } catch (e: Throwable) {
            enabled.value = false
            throw e
        }
        // The flag is cleared once the job finishes or fails, but not while it is suspended
        enabled.value = false
        return UnitValue.INSTANCE
    }

    override fun create(
        completion: Continuation2<*>,
    ): Continuation2<*> = GuardedJobCoroutine(
        fork, scope, savedValue, extraValue, reducer, enabled, completion,
        (if (repository.toInt() == 0) 0 else 1).toByte()
    )
}
