package unnamed

import android.database.ContentObserver
import android.os.Handler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.channels.Channel

/*
 * The names AnimationScaleObserver.kt calls: what its repeated spring animation runs on (a progress from 0 to 1 over
 * its items, one item a run) and the content observer of the animator duration scale.
 */



/** Told the index of the item a finished run reached. */
typealias AnimationStepCallback = (Int) -> Unit

/**
 * One run of AnimationScaleObserver.run: [target] animated to 1 with [spec], then [stepState] moved on to the next of
 * [items] (the first again after the last), [target] set back to 0 for the next run, and [stepCallback] told the index.
 */
suspend fun animateTarget(
    target: Animatable<Float, AnimationVector1D>,
    spec: AnimationSpec<Float>,
    items: List<*>,
    stepState: MutableIntState,
    stepCallback: AnimationStepCallback,
) {
    target.animateTo(1f, spec)
    if (items.isNotEmpty()) stepState.intValue = (stepState.intValue + 1) % items.size
    target.snapTo(0f)
    stepCallback(stepState.intValue)
}

/** The observer that AnimationScaleObserver.observe registers for the animator duration scale: each change is a signal on [changes]. */
class ZwiftControlHandlerImpl(handler: Handler?, private val changes: Channel<Unit>) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        changes.trySend(Unit)
    }
}
