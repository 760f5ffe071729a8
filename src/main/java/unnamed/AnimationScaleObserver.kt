package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.core.SpringSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState

/**
 * Repeats a spring animation on [target], and observes animation-scale changes via a
 * ContentObserver on `Settings.Global.ANIMATOR_DURATION_SCALE`.
 */
class AnimationScaleObserver(
    private val target: Animatable<Float, AnimationVector1D>,
    private val items: List<*>,
    private val stepState: MutableIntState,
    private val stepCallback: AnimationStepCallback,
) {
    /**
     * Starts the animation over and over: each run gets at least 650 ms and is awaited
     * before the next one starts. Never returns.
     */
    suspend fun run(scope: CoroutineScope) {
        // One spring spec is built once and reused for every run of the loop.
        val interval = SpringSpec(dampingRatio = 0.6f, stiffness = 200f, visibilityThreshold = 0.1f)
        while (true) {
            // Started with async so the 650 ms delay runs alongside the animation rather than
            // after it.
            val deferred = scope.async { animateTarget(target, interval, items, stepState, stepCallback) }
            // A run lasts the longer of the two: a 400 ms animation starts again at 650 ms, but a
            // 900 ms one starts again at 900 ms.
            delay(650L)
            deferred.await()
        }
    }

    /**
     * Emits the current animator duration scale each time [changes] delivers a signal;
     * the observer stays registered while the flow is collected.
     */
    fun observe(
        resolver: ContentResolver,
        uri: Uri,
        contentObserver: ZwiftControlHandlerImpl,
        changes: Channel<Unit>,
        context: Context,
    ): Flow<Float> = flow {
        // Nothing is emitted until the first signal arrives; the current scale is not sent on
        // start.
        resolver.registerContentObserver(uri, false, contentObserver)
        try {
            for (change in changes) {
                // This falls back to 1.0f when the setting has no value.
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1.0f
                )
                emit(scale)
            }
        } finally {
            // This runs when collection is cancelled or the channel closes, so the observer never
            // outlives the collector.
            resolver.unregisterContentObserver(contentObserver)
        }
    }
}
