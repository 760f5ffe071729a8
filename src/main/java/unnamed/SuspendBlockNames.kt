package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A scope that moves to an item by its index (the receiver of SuspendBlock 2 and 5). */
interface IndexedScope {
    suspend fun goTo(index: Int)
}

/** [IndexedScope.goTo] as SuspendBlock calls it, with its own continuation. */
fun IndexedScope.goTo(index: Int, continuation: Continuation<Any?>): Any? =
    suspend { goTo(index) }.startCoroutineUninterceptedOrReturn(continuation)

/** Gives the index SuspendBlock 5 moves to. */
fun interface IndexProvider {
    fun provide(): Int
}

/** Reads of Compose state as numbers (SuspendBlock 2: the index a state holds). */
object StateReaders {
    @JvmStatic
    fun readInt(state: State<Any?>): Int = (state.value as Number).toInt()
}
