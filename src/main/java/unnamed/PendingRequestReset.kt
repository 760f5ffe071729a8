package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * The cancel handler of SwitchCoroutine 7's activity request (kind 2): a cancelled wait clears the
 * one-request slot while the slot still holds it, as the launch failures there clear it, so that the
 * next request is not refused as already pending. A slot that holds another request is left alone.
 * No file shows another kind.
 */
class PendingRequestReset(
    private val slot: AtomicReference<Any?>,
    private val request: Any?,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            2 -> while (true) {
                if (slot.compareAndSet(request, null)) break
                if (slot.get() !== request) break
            }
            else -> throw IllegalStateException("PendingRequestReset kind $kind")
        }
    }
}
