/*
 * Adapts a ScopedRunner to a suspending pointer-input handler. handlePointerInput wraps the
 * incoming action in a ShouldShowHandler whose code depends on the wrapper's kind: 0→6, 1→7, 2→9,
 * 3→10, 4→15, anything else→16. It hands that handler to the runner together with a kind-specific
 * continuation. The runner's suspension is passed straight up, and the resumed run only rethrows a
 * failure or returns Unit. The secondary constructor builds the runner from a kotlinx Flow.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
/**
 * kind selects both the handler code and the continuation class, and it stays fixed for the
 * wrapper's life.
 */
class FlowCollectorWrapper(
    val upstream: ScopedRunner,
    val kind: Byte
) : SuspendingPointerHandler {

    /** Over a kotlinx [flow] (pushWake's list-state flow): its values emitted as the runner's. */
    constructor(flow: Flow<*>, kind: Int) : this(ScopedRunner { flow.collect { runSuspending(it) } }, kind.toByte())

    /**
     * Each branch is a two-state machine: label 0 builds the handler and starts the runner, and
     * label 1 is the return after the runner suspended. Any other label fails with the
     * resume-before-invoke message and yields null.
     */
    override fun handlePointerInput(mo: SuspendableAction?, xy: Continuation<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Each kind reuses its continuation when re-entered after a suspension.
        return when (kind.toInt()) {
            0 -> {
                val c1: CollectContinuation3
                // A continuation of this branch's own class whose label has the Int.MIN_VALUE bit
                // set is a resumption, and clearing the bit restores the saved label. Any other
                // continuation is the caller's and gets wrapped in a fresh one.
                if (xy is CollectContinuation3 && (xy.label and Int.MIN_VALUE) != 0) {
                    c1 = xy
                    c1.label -= Int.MIN_VALUE
                } else {
                    c1 = CollectContinuation3(this, xy)
                }
                val o = c1.result
                when (c1.label) {
                    0 -> {
                        ResultChecks.throwIfFailure(o)
                        val handler = ShouldShowHandler(mo, 6.toByte())
                        // The label is set to 1 before the runner starts, so a resumption skips
                        // building a second handler.
                        c1.label = 1
                        // If the runner finishes without suspending, Unit is returned at once and
                        // the label-1 branch is never reached.
                        if (upstream.execute(handler, c1) === suspended) suspended else UnitValue.INSTANCE
                    }
                    1 -> {
                        // The value delivered on resume is only checked for failure and is not
                        // passed on.
                        ResultChecks.throwIfFailure(o)
                        UnitValue.INSTANCE
                    }
                    else -> {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            1 -> {
                val pd: CollectContinuation2
                if (xy is CollectContinuation2 && (xy.label and Int.MIN_VALUE) != 0) {
                    pd = xy
                    pd.label -= Int.MIN_VALUE
                } else {
                    pd = CollectContinuation2(this, xy)
                }
                val o = pd.result
                when (pd.label) {
                    0 -> {
                        ResultChecks.throwIfFailure(o)
                        // Kind 1 differs from kind 0 only in handler code 7 and in using
                        // CollectContinuation2.
                        val handler = ShouldShowHandler(mo, 7.toByte())
                        pd.label = 1
                        if (upstream.execute(handler, pd) === suspended) suspended else UnitValue.INSTANCE
                    }
                    1 -> {
                        ResultChecks.throwIfFailure(o)
                        UnitValue.INSTANCE
                    }
                    else -> {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            2 -> {
                val he: ForwardCollectContinuation
                if (xy is ForwardCollectContinuation && (xy.label and Int.MIN_VALUE) != 0) {
                    he = xy
                    he.label -= Int.MIN_VALUE
                } else {
                    he = ForwardCollectContinuation(this, xy)
                }
                val o = he.result
                when (he.label) {
                    0 -> {
                        ResultChecks.throwIfFailure(o)
                        // Kind 2 uses handler code 9 with ForwardCollectContinuation; the steps
                        // match kind 0.
                        val handler = ShouldShowHandler(mo, 9.toByte())
                        he.label = 1
                        if (upstream.execute(handler, he) === suspended) suspended else UnitValue.INSTANCE
                    }
                    1 -> {
                        ResultChecks.throwIfFailure(o)
                        UnitValue.INSTANCE
                    }
                    else -> {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            3 -> {
                val me: CollectContinuation4
                if (xy is CollectContinuation4 && (xy.label and Int.MIN_VALUE) != 0) {
                    me = xy
                    me.label -= Int.MIN_VALUE
                } else {
                    me = CollectContinuation4(this, xy)
                }
                val o = me.result
                when (me.label) {
                    0 -> {
                        ResultChecks.throwIfFailure(o)
                        // Kind 3 uses handler code 10 with CollectContinuation4.
                        val handler = ShouldShowHandler(mo, 10.toByte())
                        me.label = 1
                        if (upstream.execute(handler, me) === suspended) suspended else UnitValue.INSTANCE
                    }
                    1 -> {
                        ResultChecks.throwIfFailure(o)
                        UnitValue.INSTANCE
                    }
                    else -> {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            4 -> {
                val pc: CollectContinuation5
                if (xy is CollectContinuation5 && (xy.label and Int.MIN_VALUE) != 0) {
                    pc = xy
                    pc.label -= Int.MIN_VALUE
                } else {
                    pc = CollectContinuation5(this, xy)
                }
                val o = pc.result
                when (pc.label) {
                    0 -> {
                        ResultChecks.throwIfFailure(o)
                        // Kind 4 uses handler code 15 with CollectContinuation5.
                        val handler = ShouldShowHandler(mo, 15.toByte())
                        pc.label = 1
                        if (upstream.execute(handler, pc) === suspended) suspended else UnitValue.INSTANCE
                    }
                    1 -> {
                        ResultChecks.throwIfFailure(o)
                        UnitValue.INSTANCE
                    }
                    else -> {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            else -> {
                // Every kind outside 0 to 4 lands here and uses SuspendCallContinuation2 with
                // handler code 16.
                val sc: SuspendCallContinuation2
                if (xy is SuspendCallContinuation2 && (xy.label and Int.MIN_VALUE) != 0) {
                    sc = xy
                    sc.label -= Int.MIN_VALUE
                } else {
                    sc = SuspendCallContinuation2(this, xy)
                }
                val o = sc.result
                when (sc.label) {
                    0 -> {
                        ResultChecks.throwIfFailure(o)
                        val handler = ShouldShowHandler(mo, 16.toByte())
                        sc.label = 1
                        // As in the other branches, the runner's suspension marker is returned to
                        // the caller unchanged.
                        if (upstream.execute(handler, sc) === suspended) suspended else UnitValue.INSTANCE
                    }
                    1 -> {
                        ResultChecks.throwIfFailure(o)
                        UnitValue.INSTANCE
                    }
                    else -> {
                        // Reached only when the label, once the marker bit is cleared, is neither
                        // 0 nor 1.
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
        }
    }
}
