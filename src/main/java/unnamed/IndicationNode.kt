package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The opacities a state layer shows, per interaction kind (GuardedCollector reads them as hover, focus, drag). */
class StateLayerConfig(private val hover: Any?, private val focus: Any?, private val drag: Any?) {
    fun hoverConfig(): Any? = hover

    fun focusConfig(): Any? = focus

    fun dragConfig(): Any? = drag
}

/** Where a state layer reads its current opacities from (the theme's, read when an interaction changes). */
fun interface StateLayerConfigSource {
    fun current(): StateLayerConfig
}

/**
 * The state layer of an indication as GuardedCollector's mode 3 drives it: the interactions in force (the newest
 * decides what is shown), the one last shown, whether a focus is among them, the presses that came before the node
 * was attached, and the layer's opacity.
 */
class IndicationNode(@JvmField val configProvider: StateLayerConfigSource) {
    /** Whether a focus interaction is in force. */
    @JvmField val accountState: MutableState<Any?> = mutableStateOf(false)

    @JvmField var attached: Boolean = false

    /** Presses seen before attachment, handled once attached. */
    @JvmField val pendingPresses = ArrayList<PlaceholderImpl>()

    /** The presses handled, the oldest first. */
    @JvmField val presses = ArrayList<PlaceholderImpl>()

    @JvmField val interactions = ArrayList<Interaction>()

    @JvmField var lastInteraction: Interaction? = null

    /** The layer's opacity. */
    @JvmField val animation = Animatable(0f)

    fun handlePress(press: PlaceholderImpl) {
        presses.add(press)
    }

    /** Attaches the node: the presses queued before are handled now, in order. */
    fun attach() {
        attached = true
        pendingPresses.forEach(::handlePress)
        pendingPresses.clear()
    }
}

/** The state layer as FloatAnimationRunner animates it (GuardedCollector launches one per change of interaction). */
typealias AnimatedHost = IndicationNode


/** The state layer's opacity animation. */
val IndicationNode.animator: Animatable<Float, AnimationVector1D>
    get() = animation

/** Animates the opacity to [target] by [spec]. */
suspend fun Animatable<Float, AnimationVector1D>.animate(target: Float, spec: AnimationSpec<Float>) {
    animateTo(target, spec)
}
