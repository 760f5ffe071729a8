package unnamed

import kotlin.coroutines.Continuation

/**
 * MultiTaskCoroutine kind 11's block run under its queue lock, in the scope that
 * coroutineScope gives: [block] called with that scope as its receiver.
 */
class ScopedBlock(
    private val block: Function2<Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = block.invoke(scope, continuation)
}
