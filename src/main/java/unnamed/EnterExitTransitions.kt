package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/**
 * Compose animation's enter and exit transitions under the names that the screens call, for Java
 *. The fade forms take the library's mask (bit 0 the spec at its default); the
 * scale forms take the transform origin packed, as the library's own scale functions are mangled.
 */
object EnterExitTransitions {
    /** The slides' default spec (the library's DefaultOffsetAnimationSpec), which the screens read. */
    @JvmField
    val DEFAULT_SPEC: SpringSpec<IntOffset> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)

    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (mask and 1 != 0) fadeIn() else fadeIn(spec!!)

    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0) fadeOut() else fadeOut(spec!!)

    @JvmStatic
    fun slideIn(offset: (IntSize) -> IntOffset): EnterTransition = slideIn(initialOffset = offset)

    @JvmStatic
    fun slideOut(offset: (IntSize) -> IntOffset): ExitTransition = slideOut(targetOffset = offset)

    @JvmStatic
    fun scaleIn(spec: FiniteAnimationSpec<Float>, scale: Float, origin: Long): EnterTransition =
        scaleIn(spec, scale, TransformOrigin(unpackFloat1(origin), unpackFloat2(origin)))

    @JvmStatic
    fun scaleOut(spec: FiniteAnimationSpec<Float>, scale: Float, origin: Long): ExitTransition =
        scaleOut(spec, scale, TransformOrigin(unpackFloat1(origin), unpackFloat2(origin)))
}
