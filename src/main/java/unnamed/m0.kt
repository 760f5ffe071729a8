package unnamed

import java.util.Collections
import java.util.WeakHashMap
import com.google.common.util.concurrent.SettableFuture

/**
 * How a settable future takes its result in two steps (Guava's AbstractFuture: the value swapped
 * in, then the future completed), under R8's names: [e0] claims the future for a value (or an f0
 * failure) if none has been given, and [d] completes it with what was claimed.
 */
object m0 {
    private val claimed: MutableMap<SettableFuture<Any?>, Any?> = Collections.synchronizedMap(WeakHashMap())

    @JvmField
    val e0 = Helper()

    class Helper {
        /** Claims [future] for [update] when it still holds [expect] (null: no result yet); false if it was given one. */
        fun b(future: SettableFuture<Any?>, expect: Any?, update: Any?): Boolean = synchronized(claimed) {
            if (expect != null || future.isDone || claimed.containsKey(future)) return false
            claimed[future] = update
            true
        }
    }

    /** Completes [future] with the value (or failure) claimed for it. */
    @JvmStatic
    fun d(future: SettableFuture<Any?>) {
        if (!claimed.containsKey(future)) return
        val value = claimed.remove(future)
        if (value is f0) future.setException(value.a) else future.set(value)
    }
}
