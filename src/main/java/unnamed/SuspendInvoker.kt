/*
 * Runs one of seven one-argument suspend lambdas picked by kind. Kinds 0 to 5 each wait for one
 * frame on the frame clock found in the coroutine's context and then return Unit. Kinds 0 and 1
 * pass a FrameCallback with code 21 or 27, and kinds 2 to 5 pass a FrameTask with codes 12 to 15.
 * Any other kind, such as the secondary constructor's 6, returns the flag stored in resumed
 * instead. Each run goes through call, which makes a fresh instance with create and starts it with
 * Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
class SuspendInvoker(
    i: Int,
    continuation: Continuation<Any?>,
    val kind: Byte
) : SuspendLambdaBase(i, continuation), Function1<Any?, Any?> {

    /**
     * For kinds 0 to 5 this is a progress flag, set just before awaitFrame so the run after a
     * suspension returns Unit without waiting again. For the other kinds it is the value the
     * lambda returns.
     */
    var resumed = false

    /**
     * Builds the kind-6 form with arity 1 around a fixed result.
     */
    constructor(resumed: Boolean, continuation: Continuation<Any?>) : this(1, continuation, 6) {
        this.resumed = resumed
    }

    /**
     * Casts the argument to the continuation, so anything else throws ClassCastException. Each
     * call starts from a new instance, so resumed is reset, except in the kind-6 form, which
     * carries its value over.
     */
    override fun call(p1: Any?): Any? =
        (create(p1 as Continuation<Any?>) as SuspendInvoker).invokeSuspend(Unit)

    /** The lambda's call as Function1 names it: [call]. */
    override fun invoke(p1: Any?): Any? = call(p1)

    /**
     * Kinds 0 to 5 get a new instance of the same kind with resumed false. Every other kind,
     * including 6 and values above it, becomes a kind-6 instance holding this one's resumed value.
     */
    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        return when (kind) {
            0.toByte() -> SuspendInvoker(1, completion, 0.toByte())
            1.toByte() -> SuspendInvoker(1, completion, 1.toByte())
            2.toByte() -> SuspendInvoker(1, completion, 2.toByte())
            3.toByte() -> SuspendInvoker(1, completion, 3.toByte())
            4.toByte() -> SuspendInvoker(1, completion, 4.toByte())
            5.toByte() -> SuspendInvoker(1, completion, 5.toByte())
            else -> SuspendInvoker(resumed, completion)
        }
    }

    /**
     * Kinds 0 to 5 share one two-step shape and differ only in the object handed to awaitFrame.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val SUSPENDED = CoroutineMarkers.COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                if (resumed) {
                    if (!resumed) {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failed frame wait is rethrown here; a successful result is dropped and
                    // Unit is returned.
                    ResultChecks.throwIfFailure(result)
                    return UnitValue.INSTANCE
                }
                ResultChecks.throwIfFailure(result)
                val functionType = FrameCallback(21.toByte())
                // Set before awaitFrame so that, if the frame wait suspends, the resumed
                // invokeSuspend returns Unit through the branch above.
                resumed = true
                val context = getContext()
                if (FrameClocks.of(context).awaitFrame(this, functionType) === SUSPENDED) return SUSPENDED
                return UnitValue.INSTANCE
            }
            1.toByte() -> {
                if (resumed) {
                    if (!resumed) {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    return UnitValue.INSTANCE
                }
                ResultChecks.throwIfFailure(result)
                // Kind 1 waits with FrameCallback code 27 instead of 21; the rest matches kind 0.
                val functionType = FrameCallback(27.toByte())
                resumed = true
                val context = getContext()
                if (FrameClocks.of(context).awaitFrame(this, functionType) === SUSPENDED) return SUSPENDED
                return UnitValue.INSTANCE
            }
            2.toByte() -> {
                if (resumed) {
                    if (!resumed) {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    return UnitValue.INSTANCE
                }
                ResultChecks.throwIfFailure(result)
                // Kinds 2 to 5 pass a FrameTask instead, with codes 12, 13, 14 and 15 in that
                // order.
                val functionType = FrameTask(12.toByte())
                resumed = true
                val context = getContext()
                if (FrameClocks.of(context).awaitFrame(this, functionType) === SUSPENDED) return SUSPENDED
                return UnitValue.INSTANCE
            }
            3.toByte() -> {
                if (resumed) {
                    if (!resumed) {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    return UnitValue.INSTANCE
                }
                ResultChecks.throwIfFailure(result)
                val functionType = FrameTask(13.toByte())
                resumed = true
                val context = getContext()
                if (FrameClocks.of(context).awaitFrame(this, functionType) === SUSPENDED) return SUSPENDED
                return UnitValue.INSTANCE
            }
            4.toByte() -> {
                if (resumed) {
                    if (!resumed) {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    return UnitValue.INSTANCE
                }
                ResultChecks.throwIfFailure(result)
                val functionType = FrameTask(14.toByte())
                resumed = true
                val context = getContext()
                if (FrameClocks.of(context).awaitFrame(this, functionType) === SUSPENDED) return SUSPENDED
                return UnitValue.INSTANCE
            }
            5.toByte() -> {
                if (resumed) {
                    if (!resumed) {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    return UnitValue.INSTANCE
                }
                ResultChecks.throwIfFailure(result)
                // Kind 5 is the last frame-waiting kind and uses FrameTask code 15.
                val functionType = FrameTask(15.toByte())
                resumed = true
                val context = getContext()
                if (FrameClocks.of(context).awaitFrame(this, functionType) === SUSPENDED) return SUSPENDED
                return UnitValue.INSTANCE
            }
            else -> {
                // Kind 6 simply yields the captured flag.
                ResultChecks.throwIfFailure(result)
                // Returned as a boolean rather than Unit, so callers of this kind get the flag as
                // the lambda's result.
                return resumed
            }
        }
    }
}
