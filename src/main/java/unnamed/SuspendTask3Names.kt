package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State

/** A state's value read as a snapshot flow's block (SuspendTask3 1 follows the state with it). */
class StateValueSource(private val state: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

/**
 * Animates [animatable] to each value the followed state takes (SuspendTask3 1 collects the latest one, so a new
 * value cancels the animation under way and starts the next).
 */
class AnimatorUpdate(private val animatable: Animatable<*, *>, @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        (animatable as Animatable<Any?, AnimationVector>).animateTo(value)
    }
}
