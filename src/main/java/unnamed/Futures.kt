package unnamed

import androidx.concurrent.futures.await
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A ListenableFuture awaited from a state machine with its own continuation (MultiTaskCoroutine kind 17). */
object Futures {
    @JvmStatic
    fun await(future: ListenableFuture<*>, continuation: Continuation<Any?>): Any? =
        suspend { future.await() }.startCoroutineUninterceptedOrReturn(continuation)
}
