package unnamed

import kotlinx.coroutines.CoroutineScope

/** Makes MultiTaskCoroutine kind 12's value in the calling scope. */
fun interface ValueFactory {
    fun produce(scope: CoroutineScope): Any?
}
