package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Names PlaybackController (first commit: a list item's placement and appearance animation, as foundation's lazy
// layout item animation runs it) is built with.

/** Where the item's drawing layers come from: the composition's graphics context. */
class HandleProvider(private val context: GraphicsContext) {
    fun acquire(): PlaybackHandle = PlaybackHandle(context.createGraphicsLayer())

    fun release(handle: PlaybackHandle) = context.releaseGraphicsLayer(handle.layer)
}

/** The item's drawing layer; its level is the layer's alpha. */
class PlaybackHandle(@JvmField val layer: GraphicsLayer) {
    fun setLevel(level: Float) {
        layer.alpha = level
    }
}

/** A flag or offset PlaybackController keeps as snapshot state, so its readers recompose. */
class DataRegion2(initial: Any?) : MutableState<Any?> by mutableStateOf(initial)

object ComposeNothing {
    @JvmStatic
    fun data4(value: Any?): DataRegion2 = DataRegion2(value)
}

/** An integer offset packed as x in the high and y in the low 32 bits (the item's placement delta). */
data class Offset(@JvmField val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()
}

/**
 * The item's placement delta while its placement animation runs (PaintTask 1, the animation's per-frame block, as
 * foundation's item animation sets it): the animated offset less the target it runs to, per axis.
 */
object IntOffsetMath {
    @JvmStatic
    fun combine(value: Long, target: Long): Long {
        val x = (value shr 32).toInt() - (target shr 32).toInt()
        val y = value.toInt() - target.toInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }
}

object Converters {
    /** [Offset] to and from a two-dimensional animation vector. */
    @JvmField
    val OFFSET: TwoWayConverter<Offset, AnimationVector2D> = TwoWayConverter(
        { AnimationVector2D(it.x.toFloat(), it.y.toFloat()) },
        { Offset((Math.round(it.v1).toLong() shl 32) or (Math.round(it.v2).toLong() and 0xFFFFFFFFL)) },
    )

    @JvmField
    val FLOAT: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}

/**
 * PlaybackController's animation steps by kind: 0 brings the item's level back to full at once, 2 stops the
 * placement animation, 3 and 4 stop the level animation (appearance and disappearance).
 */
class PlaybackTask(
    private val controller: PlaybackController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val level = controller.fractionAnimation as Animatable<Float, AnimationVector1D>
        when (kind.toInt()) {
            0 -> level.snapTo(1f)
            2 -> (controller.offsetAnimation as Animatable<Any?, AnimationVector>).stop()
            else -> level.stop()
        }
    }
}

/**
 * The item's appearance: its level from 0 (when [restart]) up to full with the item's spec, the layer following
 * each frame; the started flag is cleared when it ends.
 */
class UserFollowCoroutine(
    private val restart: Boolean,
    private val controller: PlaybackController,
    private val spec: Any?,
    private val handle: PlaybackHandle,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val level = controller.fractionAnimation as Animatable<Float, AnimationVector1D>
        if (restart) level.snapTo(0f)
        level.animateTo(1f, spec as AnimationSpec<Float>) { handle.setLevel(value) }
        controller.startedState.value = false
    }
}
