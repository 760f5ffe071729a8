package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * A count of runs still going that several coroutines share: each run raises it when it starts and lowers it when it
 * ends, and the one that brings it to zero does the closing work (SwitchCoroutine 16 hands the drawer's callback
 * false; SuspendTaskLambda's streams close their channel).
 */
class CounterValue(initial: Int) {
    private val value = AtomicInteger(initial)

    var count: Int
        get() = value.get()
        set(count) = value.set(count)

    fun decrementAndGet(): Int = value.decrementAndGet()
}
