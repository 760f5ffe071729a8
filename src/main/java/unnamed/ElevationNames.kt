@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.internal.animateElevation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

// The names AnimateToTargetLambda.kt (material3's elevation animation, compiled form) gives the
// library's types and the app's interaction kinds.

/** The elevation's animatable. */
typealias st = Animatable<Dp, AnimationVector1D>

typealias un4 = Interaction

/** Hovered: foundation's HoverInteraction.Enter, which material3's animateElevation matches. */
typealias xb4 = HoverInteraction.Enter

/** Focused: foundation's FocusInteraction.Focus, which material3's animateElevation matches. */
typealias lq3 = FocusInteraction.Focus

/** Pressed: foundation's PressInteraction.Press (ScrollSpring's pressed value, material3's FAB elevation order). */
typealias DragMarker = PressInteraction.Press

/** Pressed at the packed position. */
fun dd7(packed: Long): Interaction = PressInteraction.Press(Offset(packed))

/** The value the animatable is heading to, read as `e.getValue()`. */
class AnimatableTarget(private val animatable: st) {
    fun getValue(): Any = animatable.targetValue
}

val st.e: AnimatableTarget get() = AnimatableTarget(this)

/** Jumps to [value] without animating. */
suspend fun st.f(value: Dp) {
    snapTo(value)
}

/** The elevation of the first form's hovered state. */
class ot0(@JvmField val a: Float)

object ma3 {
    /** Animates to [target] with the spec of the interaction left ([from]) or entered ([to]). */
    suspend fun a(animatable: st, target: Float, from: Interaction?, to: Interaction?) {
        animatable.animateElevation(Dp(target), from, to)
    }
}
