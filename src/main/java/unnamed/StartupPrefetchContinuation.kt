/*
 * Runs as a two-argument coroutine block launched from a scope. m builds a fresh copy with create
 * and starts invokeSuspend. The first pass checks the conditions and waits for a frame; the
 * resumed pass records counter and threshold and sets shown to true, so later launches return at
 * once.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import java.util.Locale

/**
 * Records the startup prefetch once, after the next frame, when the preconditions hold.
 */
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ShareItem as ImageCache2
class StartupPrefetchContinuation(
    val threshold: Int,
    val requireConnected: Boolean,
    val session: ImageCache2?,
    val phase: StartupPhase,
    val counter: Int,
    val flag: Boolean,
    val shown: MutableState<Any?>,
    completion: Continuation<Any?>?
) : ox8(2, completion), oy3 {
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return StartupPrefetchContinuation(threshold, requireConnected, session, phase, counter, flag, shown, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            kz1.c1(result)
        } else {
            kz1.c1(result)
            // Work is pending only while shown is still false and threshold is above zero. With
            // threshold 0, nothing is ever recorded.
            val pending = !(shown.value as Boolean) && threshold > 0
            val connected = !requireConnected || session != null
            // With requireConnected set, a null session stops the block. During
            // StartupPhase.Startup it also returns early, leaving shown false for a later run.
            if (!pending || !connected || phase == StartupPhase.Startup) {
                return tp9.a
            }
            val onFrame = WorkDbDispatcher(1)
            started = true
            // started is set before waiting, so the resumed call after the frame goes straight to
            // recording.
            if (FrameClocks.of(context).awaitFrame(this, onFrame) === COROUTINE_SUSPENDED) {
                return jk2.COROUTINE_SUSPENDED
            }
        }
        phase.name.lowercase(Locale.ROOT)
        AccountProfileRegistry.record(counter, threshold)
        // Setting shown to true makes every later run of this block return at the pending check.
        shown.value = true
        return tp9.a
    }

    override fun m(p0: Any?, p1: Any?): Any? {
        // Each launch runs a fresh copy made by create, so started begins false every time.
        return (create(p0 as CoroutineScope, p1 as Continuation<Any?>) as StartupPrefetchContinuation).invokeSuspend(tp9.a)
    }
}
