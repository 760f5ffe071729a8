package unnamed

import androidx.compose.animation.core.Animatable

/**
 * A float value moved by animation (FloatAnimationJob2's view: it runs [animator] to a target
 * with an animation spec).
 */
class FloatView(initialValue: Float) {
    val animator = Animatable(initialValue)

    /** The animated value as the dial indicator draws it (DispatchFunction2 13: its ring's radius, in dp). */
    fun getProgress(): Float = animator.value

    /** The dial indicator's needle angle in radians (DispatchFunction2 13). */
    @JvmField val angle = androidx.compose.runtime.mutableFloatStateOf(0f)

    /** Where the dial indicator's centre stands, x and y in dp (DispatchFunction2 13, through CalendarUtils.sizeOf). */
    @JvmField val centre = androidx.compose.runtime.mutableStateOf(Pair(0f, 0f))

    /** The value the move starts from and the one it ends at, as the picker last handed them (DmAppStateWorker 11). */
    var start: Float = initialValue
    var end: Float = initialValue
}
