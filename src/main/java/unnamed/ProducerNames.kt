package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.channels.SendChannel

/** A value that a producer (ze7) hands on to its channel (MultiCaseFunction2 11). */
interface uw1

/**
 * A producer's sending end (MultiCaseFunction2 11 stops the listener, then hands the value it got on):
 * c sends the value into the producer's channel without waiting.
 */
open class ze7(@JvmField val channel: SendChannel<uw1>) {
    fun c(value: uw1) {
        channel.trySend(value)
    }
}

/** MultiCaseFunction2 7's hit test: whether a packed root position lies in the bounds. */
object pg5 {
    @JvmStatic
    fun y(bounds: Rect, position: Long): Boolean = bounds.contains(Offset(position))
}
