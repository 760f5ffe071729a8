/*
 * Coroutine body run with a PagerState: it scrolls to pageNumber, then awaits syncer, then sets
 * holder.value to whether the provider's LayoutState has a positive count and a non-null item.
 * state marks the resume point after the scroll (1) and after syncer (2).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.foundation.pager.PagerState

class SyncJobLambda(
    val pageNumber: Int,
    val syncer: Function1<Any?, Any?>,
    val holder: FlagHolder,
    val provider: Function0<LayoutState>,

    c: Continuation<Unit>?
) : SuspendLambdaBase(2, c),
    Function2<Any?, Any?, Any?> {
    var scope: Any? = null
    var state: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as PagerState, p2 as Continuation<Unit>) as SyncJobLambda).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val dg = SyncJobLambda(pageNumber, syncer, holder, provider, completion as Continuation<Unit>)
        dg.scope = value
        return dg
    }

    override fun invokeSuspend(result: Any?): Any? {
        val rf = scope as PagerState?
        val jk = COROUTINE_SUSPENDED
        when (state) {
            0.toByte() -> {
                rethrowIfFailed(result)
                // The pager is only needed for this scroll and is already held in rf, so scope is
                // cleared before suspending.
                scope = null
                state = 1
                if (rf!!.scrollToPage(pageNumber, this) === jk) {
                    return jk
                }
            }
            1.toByte() -> {
                rethrowIfFailed(result)
            }
            // Resumed after syncer suspended; this computes the same flag as the non-suspending
            // path below.
            2.toByte() -> {
                rethrowIfFailed(result)
                val m = provider()
                // Example: count 3 with a null item gives false, and count 0 gives false whatever
                // the item.
                val z = if (m.count <= 0 || m.item == null) false else true
                holder.value = z
                return Unit
            }
            else -> {
                logCoroutineWarning("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Both the first entry and the resume after the scroll reach here.
        scope = null
        state = 2
        if (syncer(this) === jk) {
            return jk
        } else {
            val m = provider()
            val z = if (m.count <= 0 || m.item == null) false else true
            holder.value = z
            return Unit
        }
    }
}
