/*
 * A two-argument suspend block that runs one of three suspending calls on store and source, chosen
 * by mode. m runs a fresh copy made by create, which keeps modes 0 and 1 and turns any other value
 * into 2. Mode 0 hands both to NetworkMonitor.observe, mode 1 passes store and a TargetHandler to
 * GestureHandlers.handle, and other modes pass store and four callbacks over source to
 * GestureDetection.detect. Each branch sets started before its call and returns the marker if the
 * call suspends. Otherwise, or on a resumed run, it returns tp9.a.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class LaunchJob(
    val store: InputScope,
    val source: GestureTarget,
    continuation: Continuation<Any?>?,
    val mode: Byte
) : SuspendLambdaBase(2, continuation), oy3 {
    /**
     * Set before the branch's call, so a resumed run only checks value and finishes instead of
     * calling again.
     */
    var started = false

    override fun create(p1: Any?, p2: Continuation<Any?>): Continuation<Any?> {
        return when (mode) {
            0.toByte() -> LaunchJob(store, source, p2, 0)
            1.toByte() -> LaunchJob(store, source, p2, 1)
            else -> LaunchJob(store, source, p2, 2)
        }
    }

    /**
     * Creates and runs the copy for p2's continuation; all three mode branches do the same, and
     * the mode choice happens inside invokeSuspend.
     */
    override fun m(p1: Any?, p2: Any?): Any? {
        val b = mode
        val a = tp9.a
        val ik = p1 as CoroutineScope
        val xy = p2 as Continuation<Any?>
        return when (b) {
            0.toByte() -> (create(ik, xy) as LaunchJob).invokeSuspend(a)
            1.toByte() -> (create(ik, xy) as LaunchJob).invokeSuspend(a)
            else -> (create(ik, xy) as LaunchJob).invokeSuspend(a)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val b = mode
        val scope = store
        val target = source
        val suspended: Any = Continuation3.COROUTINE_SUSPENDED
        val a = tp9.a
        return when (b) {
            0.toByte() -> {
                val z = started
                if (z) {
                    if (!z) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    kz1.rethrowIfFailed(value)
                } else {
                    kz1.rethrowIfFailed(value)
                    started = true
                    // Only the suspension marker is passed back; any other result of observe is
                    // dropped in favour of tp9.a.
                    if (NetworkMonitor.observe(scope, target, this) == suspended) {
                        return suspended
                    }
                }
                a
            }
            1.toByte() -> {
                val z = started
                if (z) {
                    if (!z) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    kz1.rethrowIfFailed(value)
                } else {
                    kz1.rethrowIfFailed(value)
                    started = true
                    val handled = GestureHandlers.handle(scope, TargetHandler(target, null), this)
                    // Any result of handle other than the marker is replaced by tp9.a, so only
                    // suspension changes what the job returns.
                    if ((if (handled !== suspended) a else handled) === suspended) {
                        return suspended
                    }
                }
                a
            }
            else -> {
                val z = started
                if (z) {
                    if (!z) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    kz1.rethrowIfFailed(value)
                } else {
                    kz1.rethrowIfFailed(value)
                    started = true
                    // All four callbacks wrap target. The two TargetCallbacks differ only by the
                    // int passed with it, 0 and 1, and go to detect in that order after the start
                    // callback.
                    val startCallback = StartCallback(target, 0)
                    val firstTargetCallback = TargetCallback(target, 0)
                    val secondTargetCallback = TargetCallback(target, 1)
                    val targetAction = TargetAction(target, 10)
                    // this.store is the same object as scope above; the four callbacks follow it
                    // in a fixed order, with this job last as continuation.
                    val detected = GestureDetection.detect(this.store, startCallback, firstTargetCallback,
                        secondTargetCallback, targetAction, this)
                    if ((if (detected !== suspended) a else detected) === suspended) {
                        return suspended
                    }
                }
                a
            }
        }
    }
}
