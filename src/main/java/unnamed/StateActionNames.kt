package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableLongState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * StateAction's and MultiTaskCoroutine's names for types the project already has.
 */

/** What StateAction 14 switches back on when no route list handles the back press: a ToggleTarget. */
typealias Toggleable = ToggleTarget

/** ToggleTarget.set under the name StateAction 14 calls. */
fun ToggleTarget.setEnabled(on: Boolean) = set(on)

/** The drawer state StateAction 14 cancels: a CancelHandle. */
typealias Cancellable = CancelHandle

/** A pair's first value under the name MultiTaskCoroutine 8 reads (its ValuePair is Kotlin's Pair). */
val <A, B> Pair<A, B>.left: A get() = first

/** A pair's second value under the name MultiTaskCoroutine 8 reads. */
val <A, B> Pair<A, B>.right: B get() = second

/**
 * The list's saved scroll position put back (StateAction 13 launches it, kind 3): [saved] packs the first visible
 * item's index in its high 32 bits and that item's scroll offset in its low 32 bits.
 */
class ListStateTask(
    private val listState: LazyListState,
    private val saved: MutableLongState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Any?, Any?, Any?> {
    suspend fun restore() {
        val packed = saved.longValue
        listState.scrollToItem((packed shr 32).toInt(), packed.toInt())
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { restore() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
