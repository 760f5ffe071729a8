@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.internal.animateElevation
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The names AnimateToTargetLambda.kt (material3's elevation animation, compiled form) gives the
// library's types and the app's interaction kinds.


/** The interaction the elevation animates from or to: none before the first. */
typealias un4 = Interaction?




/** Pressed at the packed position. */
fun dd7(packed: Long): Interaction = PressInteraction.Press(Offset(packed))

/** The value the animatable is heading to, read as `e.getValue()`. */
class AnimatableTarget(private val animatable: Animatable<Dp, AnimationVector1D>) {
    fun getValue(): Any = animatable.targetValue
}

val Animatable<Dp, AnimationVector1D>.e: AnimatableTarget get() = AnimatableTarget(this)

/** Jumps to [value] without animating. */
suspend fun Animatable<Dp, AnimationVector1D>.f(value: Dp) {
    snapTo(value)
}

/** The elevation of the first form's hovered state. */
class ot0(@JvmField val a: Float)

object ma3 {
    /** Animates to [target] with the spec of the interaction left ([from]) or entered ([to]). */
    suspend fun a(animatable: Animatable<Dp, AnimationVector1D>, target: Float, from: Interaction?, to: Interaction?) {
        animatable.animateElevation(Dp(target), from, to)
    }
}

/**
 * The interactions in force, newest last (ih1's elevation reads the last): a snapshot list, as mutableStateListOf
 * makes, so that the composable that reads it recomposes when one starts or ends.
 */
class ListenerList : MutableList<Any?> by SnapshotStateList()

/**
 * ih1's interaction effect (kind 1, LaunchedEffect's block on the interaction source): each start the elevation tells
 * apart (a press, PlaceholderImpl, NoOpMarker2, a drag) is added to [interactions], and each end takes its start off.
 */
class mt0(
    private val source: InteractionSource,
    private val interactions: ListenerList,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : oy3 {
    @Suppress("UNCHECKED_CAST")
    override fun m(first: Any?, second: Any?): Any? {
        val collect: suspend () -> Unit = {
            source.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press, is PlaceholderImpl, is NoOpMarker2, is DragInteraction.Start -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                    is PlaceholderEnd -> interactions.remove(interaction.origin())
                    is NoOpMarkerEnd -> interactions.remove(interaction.origin())
                    is DragInteraction.Stop -> interactions.remove(interaction.start)
                    is DragInteraction.Cancel -> interactions.remove(interaction.start)
                }
            }
        }
        return collect.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
