/*
 * Handles one press-and-release gesture in a pointer input scope and tracks double taps across
 * calls. invoke awaits a press and reports it to pressHandler and downHandler. It then follows
 * that pointer until it lifts or vanishes, noting consumption and movement beyond touch slop, and
 * calls releaseHandler. lastTapTime and lastTapPosition carry the previous qualifying release into
 * the next call.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableState as MutableState2
import androidx.compose.runtime.MutableState as ObservableValue
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Waits for a press and its release; a release close in time and place to the previous
// one is reported as a double tap.
class PlaybackSyncCoroutine(
    val pressHandler: MutableState2<*>,
    val downHandler: MutableState2<*>,
    val releaseHandler: MutableState2<*>,
    val lastTapTime: MutableLongState,
    val lastTapPosition: ObservableValue<ColorValue2?>,
    val doubleTapHandler: MutableState2<*>
) : suspend (AwaitPointerEventScope) -> Any? {

    override suspend fun invoke(scope: AwaitPointerEventScope): Any? {
        val down = SampleFetcher.awaitPress(scope, false, PointerEventPass.Final)
        // The Boolean from pressHandler is kept so that a consumed gesture still counts as a tap
        // when this handler accepted it.
        val accepted = (pressHandler.value as (ColorValue2) -> Any?)(down.position) as Boolean
        (downHandler.value as (ColorValue2) -> Any?)(down.position)
        var consumed = down.isConsumed()
        var movedTooFar = false
        var upPosition: ColorValue2? = null
        var upTime = 0L
        while (upPosition == null) {
            val event = SampleFetcher.awaitEvent(scope, PointerEventPass.Final)
            // If the pointer's id is missing from an event, the loop ends with upPosition still
            // null, and the stored tap is cleared.
            val change = event.changes.firstOrNull { it.key == down.key } ?: break
            consumed = consumed || change.isConsumed()
            if ((change.position - down.position).distance() > scope.config.touchSlop) {
                movedTooFar = true
            }
            if (!change.pressed) {
                upTime = change.uptime
                upPosition = change.position
            }
        }
        (releaseHandler.value as () -> Any?)()
        if (upPosition != null && !movedTooFar && (!consumed || accepted)) {
            val elapsed = upTime - lastTapTime.value
            val previous = lastTapPosition.value
            if (previous != null && (upPosition - previous).distance() <= scope.config.touchSlop) {
                // Example: a release 120 ms after the stored one, within touch slop, is a double
                // tap when maxTapInterval is at least 120. A release only 20 ms later fails the 40
                // ms floor and is stored as a new first tap.
                if (elapsed <= scope.config.maxTapInterval && 40L <= elapsed) {
                    lastTapTime.value = 0L
                    lastTapPosition.value = null
                    (doubleTapHandler.value as (ColorValue2) -> Any?)(upPosition)
                    return Unit
                }
            }
            lastTapTime.value = upTime
            lastTapPosition.value = upPosition
            return Unit
        }
        lastTapTime.value = 0L
        lastTapPosition.value = null
        return Unit
    }
}
