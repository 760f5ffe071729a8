package unnamed


import androidx.compose.ui.unit.Dp
/**
 * Moves [animatable] to [target]: snaps when [enabled] is false, animates otherwise.
 * The first form picks the previous interaction from the current target value; the second
 * form reads it from a state and stores [interaction] there when done.
 */
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
class AnimateToTargetLambda private constructor(
    private val variant: Int,
    private val animatable: Animatable<Dp, AnimationVector1D>,
    private val target: Float,
    private val enabled: Boolean,
    private val interaction: un4,
    private val extra: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The second form stores variant 1 and keeps the state in extra, so invoke reads it back as
     * MutableState.
     */
    constructor(
        animatable: Animatable<Dp, AnimationVector1D>,
        target: Float,
        enabled: Boolean,
        interaction: un4,
        lastInteractionState: MutableState<Any?>,
    ) : this(1, animatable, target, enabled, interaction, lastInteractionState)

    /** The second form as ih1 makes it, with the compiled lambda's completion (none) last. */
    constructor(
        animatable: Animatable<Dp, AnimationVector1D>,
        target: Float,
        enabled: Boolean,
        interaction: un4,
        lastInteractionState: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(animatable, target, enabled, interaction, lastInteractionState)

    constructor(
        animatable: Animatable<Dp, AnimationVector1D>,
        target: Float,
        enabled: Boolean,
        elevation: ot0,
        interaction: un4,
    ) : this(0, animatable, target, enabled, interaction, elevation)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val elevation = extra as ot0
                // Nothing runs when the current value already equals target, so repeated calls
                // with the same target do nothing.
                if (!q33.c((animatable.e.getValue() as Dp).value, target)) {
                    if (!enabled) {
                        // When disabled the value jumps to target without animating.
                        animatable.f(q33(target))
                    } else {
                        // Derive the previous interaction from the value the animatable is heading to.
                        val current = (animatable.e.getValue() as Dp).value
                        var lastInteraction: un4? = null
                        if (q33.c(current, 0.0f)) {
                            lastInteraction = dd7(0L)
                        } else if (q33.c(current, elevation.a)) {
                            lastInteraction = HoverInteraction.Enter()
                        } else if (q33.c(current, 0.0f)) {
                            lastInteraction = FocusInteraction.Focus()
                        }
                        ma3.a(animatable, target, lastInteraction, interaction)
                    }
                }
            }
            else -> {
                val lastInteractionState = extra as MutableState<Any?>
                // Returns before updating the state, so an unchanged target keeps the previously
                // stored interaction.
                if (q33.c((animatable.e.getValue() as Dp).value, target)) {
                    return
                }
                if (!enabled) {
                    animatable.f(q33(target))
                } else {
                    ma3.a(animatable, target, lastInteractionState.getValue() as un4, interaction)
                }
                // Stored after snapping too, so the next call starts from this interaction.
                lastInteractionState.setValue(interaction)
            }
        }
    }
}
