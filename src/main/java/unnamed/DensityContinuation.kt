/*
 * Lets a pointer-handling block use the host's density and wait for events with a timeout. Every
 * density conversion is passed to the host, except px-to-dp and dp-to-px, which divide or multiply
 * by the host's density here. awaitResume parks the caller's continuation.
 * invokeAfterDelayInternal arms a timer in the host's scope that fails that parked continuation
 * with EventTimeoutException. resumeWith removes this object from host.pending under host.lock
 * before it completes the outer continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.ui.input.pointer.PointerEventPass

internal class DensityContinuation(
    val host: LayoutNodeHost,
    val continuation: CancellableContinuation<Unit>,
) : DensityDelegateSource, Continuation<Unit> {
    val density = host
    var state: PointerEventPass = PointerEventPass.Main
    /**
     * Null until awaitResume runs; a timeout that fires while it is null fails nothing.
     */
    var pendingContinuation: CancellableContinuation<Unit>? = null

    override val context: CoroutineContext
        get() = Dispatchers.Unconfined

    override fun getDensity(): Float = density.getDensity()

    override fun getFontScale(): Float = density.getFontScale()

    override fun toDp(sp: Int): Float = density.toDp(sp)

    override fun toDp(px: Float): Float = px / density.getDensity()

    override fun toPx(dp: Float): Float = density.getDensity() * dp

    override fun toSp(px: Float): Long = density.toSp(px)

    override fun toPx(sp: Long): Float = density.toPx(sp)

    override fun toSize(dpSize: Long): Long = density.toSize(dpSize)

    override fun toDp(sp: Long): Float = density.toDp(sp)

    override fun roundToPx(sp: Long): Int = density.roundToPx(sp)

    override fun dpToSp(dp: Float): Long = density.dpToSp(dp)

    override fun toDpSize(size: Long): Long = density.toDpSize(size)

    override fun roundToPx(dp: Float): Int = density.roundToPx(dp)

    /**
     * Never resumes on its own; the continuation stays stored until something else resumes it, for
     * example the timeout.
     */
    suspend fun awaitResume(state: PointerEventPass): Unit = suspendCancellableCoroutine { cont ->
        this.state = state
        pendingContinuation = cont
    }

    fun getCenterOffset(): Long {
        val coordinator = NotificationUiHelpers.getNodeCoordinator(host)
        val hostSize = host.toSize(coordinator.layoutMetrics.size)
        val pageSize = host.size

        // Sizes are packed as two 32-bit halves: width in the high half, height in the low half.
        val horizontalOverflow = maxOf(0f, Float.fromBits((hostSize shr 32).toInt()) - (pageSize shr 32).toInt()) / 2f
        val verticalOverflow = maxOf(0f, Float.fromBits((hostSize and 0xffffffffL).toInt()) - (pageSize and 0xffffffffL).toInt()) / 2f

        // The horizontal float bits go in the high 32 bits and the vertical bits in the low 32.
        return (horizontalOverflow.toRawBits().toLong() shl 32) or
            (verticalOverflow.toRawBits().toLong() and 0xffffffffL)
    }

    fun getLayoutMetrics(): LayoutMetrics = NotificationUiHelpers.getNodeCoordinator(host).layoutMetrics

    suspend fun <T> invokeAfterDelayInternal(
        timeoutMs: Long,
        completion: suspend DensityContinuation.() -> T,
    ): T {
        // A timeout of zero or less fails the parked continuation at once; the timer below still
        // starts, and delay returns immediately for such values.
        if (timeoutMs <= 0L) {
            pendingContinuation?.resumeWith(Result.failure(EventTimeoutException(timeoutMs)))
        }
        val timeoutJob = host.coroutineScope.launch {
            delay(timeoutMs)
            pendingContinuation?.resumeWith(Result.failure(EventTimeoutException(timeoutMs)))
        }

        try {
            return completion(this)
        } finally {
            // Cancelled in finally so the timer cannot fail a continuation after the block has
            // returned or thrown.
            timeoutJob.cancel(TimeoutCancelledException)
        }
    }

    suspend fun <T> invokeAfterDelay(
        timeoutMs: Long,
        completion: suspend DensityContinuation.() -> T,
    ): T? = try {
        invokeAfterDelayInternal(timeoutMs, completion)
    } catch (e: EventTimeoutException) {
        null
    }

    override fun resumeWith(result: Result<Unit>) {
        // Only the removal runs under the lock; the outer continuation resumes after the lock is
        // released.
        synchronized(host.lock) {
            host.pending.remove(this)
        }
        continuation.resumeWith(result)
    }
}
