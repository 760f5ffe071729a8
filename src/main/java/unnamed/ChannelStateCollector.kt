package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Follows one gesture on the initial pass. The down and all later changes are
 * consumed unless [channel] was active at the down and stays active with the same
 * version. Returns once no pointer is pressed any more.
 */
fun ChannelStateCollector(channel: ObservableValue): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    val startVersion = channel.version
    val startedActive = channel.active
    var consuming = !startedActive
    if (!startedActive) {
        // The down is consumed only when the channel was inactive as the gesture began.
        down.consume()
    }
    do {
        // Using the initial pass lets consumption take effect before later passes see the event.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        // Once consumption starts it stays on for the rest of the gesture, even if the channel
        // turns active again.
        consuming = consuming || !channel.active || channel.version != startVersion
        if (consuming) {
            event.changes.forEach { it.consume() }
        }
    } while (event.changes.any { it.pressed })
}
