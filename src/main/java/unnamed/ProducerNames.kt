package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.handleCoroutineException

/** A value that a producer (ze7) hands on to its channel (MultiCaseFunction2 11). */
interface uw1

/**
 * A producer (kotlinx's ProducerCoroutine; LaunchEachFlow's produceImpl makes it over its channel and hands it back as
 * the flow's channel): a TtsSuspendBuffer whose channel closes when its block completes, or with the cause when it is
 * cancelled. c hands a value on into the channel without waiting (MultiCaseFunction2 11 stops the listener first).
 */
open class ze7(parentContext: CoroutineContext, channel: Channel<*>) : TtsSuspendBuffer(parentContext, channel) {
    fun c(value: uw1) {
        trySend(value)
    }

    /** The producer's block started on it (start, in the form LaunchEachFlow calls it). */
    @Suppress("UNCHECKED_CAST")
    fun s0(start: CoroutineStart, receiver: ze7, block: Function2<*, *, *>) {
        start<ze7>(start, receiver, block as suspend ze7.() -> Unit)
    }

    override fun onCompleted(value: Unit) {
        close(null)
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun onCancelled(cause: Throwable, handled: Boolean) {
        if (!close(cause) && !handled) handleCoroutineException(context, cause)
    }
}

/** MultiCaseFunction2 7's hit test: whether a packed root position lies in the bounds. */
object pg5 {
    @JvmStatic
    fun y(bounds: Rect, position: Long): Boolean = bounds.contains(Offset(position))
}
