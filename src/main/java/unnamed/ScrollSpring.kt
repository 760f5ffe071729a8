package unnamed


import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.Interaction as AnimationSpec3
import androidx.compose.foundation.interaction.PressInteraction
/**
 * Animates a Dp value toward one of four targets picked by the latest interaction. A press selects
 * firstValue, PlaceholderImpl selects secondValue, NoOpMarker2 selects thirdValue, and anything
 * else selects defaultValue. lastState records what was asked for, and currentState records what
 * was last applied.
 */
class ScrollSpring(var defaultValue: Float, var firstValue: Float, var secondValue: Float, var thirdValue: Float) {

    var lastState: AnimationSpec3? = null
    val stateFlow = Animatable(Dp(defaultValue), Dp.VectorConverter)
    var currentState: AnimationSpec3? = null

    suspend fun animateTo(f: AnimationSpec3?) {
        // lastState is recorded before any animation, so settleToCurrent can still find the
        // intended target if this call is cancelled.
        lastState = f
        val f2 = when (f) {
            is PressInteraction.Press -> firstValue
            is PlaceholderImpl -> secondValue
            is NoOpMarker2 -> thirdValue
            else -> defaultValue
        }
        try {
            if (stateFlow.value == Dp(f2)) return
            ma3.a(stateFlow, f2, currentState, f)
        } finally {
            // Set in finally so currentState follows the request even when the animation is
            // cancelled or the value was already at its target.
            currentState = f
        }
    }

    suspend fun settleToCurrent() {
        val f3 = when (lastState) {
            is PressInteraction.Press -> firstValue
            is PlaceholderImpl -> secondValue
            is NoOpMarker2 -> thirdValue
            else -> defaultValue
        }
        if (stateFlow.value == Dp(f3)) return
        try {
            // Jumps straight to the target without animating, so the value matches lastState after
            // an interrupted animateTo.
            stateFlow.snapTo(Dp(f3))
        } finally {
            currentState = lastState
        }
    }
}
