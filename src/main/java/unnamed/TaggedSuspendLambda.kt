/*
 * Runs one of three single-shot suspend bodies chosen by kind, each using the subject and
 * lambdaKey: kind 0 syncs an AccountOnboardingManager, kind 1 requests a prewarmed bitmap for a
 * string, and kind 2 builds a MediaSendOperation from a function of the key and sends it. invoke
 * makes a fresh copy through create and runs its first step, and the resumed flag sends the later
 * call to the branch that only unwraps the result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Lambda suspend à trois variantes selon [kind] ; la variante 0 ne s'exécute que si la génération vaut encore [lambdaKey]. */
class TaggedSuspendLambda(
    val subject: Any?, val lambdaKey: Long,
    completion: Continuation<Any?>?, val kind: Byte,
) : SuspendLambdaBase(1, completion), Function1<Continuation<Any?>, Any?> {
    /**
     * False on each new copy and set just before the suspending call, so the resumption only
     * rethrows a failure and returns.
     */
    var resumed = false

    /**
     * The casts check the subject type, and any kind other than 0 or 1 yields kind 2.
     */
    override fun create(completion: Continuation<Any?>): Continuation<Unit> = when (kind) {
        0.toByte() -> TaggedSuspendLambda(
            subject as AccountOnboardingManager,
            lambdaKey, completion, 0
        )

        1.toByte() -> TaggedSuspendLambda(
            subject as String,
            lambdaKey, completion, 1
        )

        else -> TaggedSuspendLambda(
            subject as Function1<Long, Any?>,
            lambdaKey, completion, 2
        )
    }

    override fun invoke(completion: Continuation<Any?>): Any? = when (kind) {
        0.toByte() -> (create(completion) as TaggedSuspendLambda).invokeSuspend(kotlin.Unit)
        1.toByte() -> (create(completion) as TaggedSuspendLambda).invokeSuspend(kotlin.Unit)
        else -> (create(completion) as TaggedSuspendLambda).invokeSuspend(kotlin.Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0.toByte() -> {
                if (!resumed) {
                    rethrowIfFailed(result)
                    val m = subject as AccountOnboardingManager
                    // On a mismatch, resumed stays false and Unit is returned without syncing; for
                    // example, with key 4 and generation 5 nothing runs.
                    if (m.generation == lambdaKey) {
                        resumed = true
                        // A non-suspended return value is dropped and the branch ends with Unit.
                        val step = m.syncAndNotify(this)
                        if (step === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } else {
                    rethrowIfFailed(result)
                }
                kotlin.Unit
            }

            1.toByte() -> {
                if (!resumed) {
                    rethrowIfFailed(result)
                    resumed = true
                    val step = ImageCache.requestBitmap(
                        subject as String, lambdaKey,
                        Admission.PREWARM_ADMITTED, true, this
                    )
                    // This is either COROUTINE_SUSPENDED or the bitmap result, passed straight
                    // back.
                    step
                } else {
                    rethrowIfFailed(result)
                    result
                }
            }

            else -> {
                if (!resumed) {
                    rethrowIfFailed(result)
                    val a = subject as Function1<Long, Any?>
                    val act = a.invoke(lambdaKey) as MediaSendOperation
                    resumed = true
                    val step = act.send(this)
                    step
                } else {
                    rethrowIfFailed(result)
                    result
                }
            }
        }
    }
}
