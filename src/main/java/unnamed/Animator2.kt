package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Animatable's constructor and animateTo as the screens call them, with the $default mask of Animatable's
 * own (bit n set: parameter n at its default; the label is always left at its default); the type itself is
 * Animatable.
 */
@Suppress("UNCHECKED_CAST")
object Animator2 {
    /** Animatable(initialValue, typeConverter, visibilityThreshold) with its mask. */
    @JvmStatic
    fun create(initialValue: Any?, typeConverter: TwoWayConverter<*, *>, visibilityThreshold: Any?, defaults: Int): Animatable<*, *> =
        Animatable(initialValue, typeConverter as TwoWayConverter<Any?, AnimationVector>,
            if (defaults and 4 != 0) null else visibilityThreshold)

    /** animatable.animateTo(targetValue, animationSpec, initialVelocity, block) with its mask, called with its continuation. */
    @JvmStatic
    fun run(animatable: Animatable<*, *>, targetValue: Any?, animationSpec: AnimationSpec<*>?, initialVelocity: Any?,
            block: Function1<*, *>?, continuation: Continuation<*>, defaults: Int): Any? {
        val target = animatable as Animatable<Any?, AnimationVector>
        val animateTo: suspend () -> AnimationResult<Any?, AnimationVector> = {
            target.animateTo(targetValue,
                if (defaults and 2 != 0 || animationSpec == null) defaultSpec(target) else animationSpec as AnimationSpec<Any?>,
                if (defaults and 4 != 0) target.velocity else initialVelocity,
                if (defaults and 8 != 0) null else block as ((Animatable<Any?, AnimationVector>) -> Unit)?)
        }
        return animateTo.startCoroutineUninterceptedOrReturn(continuation as Continuation<AnimationResult<Any?, AnimationVector>>)
    }

    /** A view's property animator (appcompat's action mode bar fades through one: MultiModeHelper 14). */
    fun animate(view: View?): ViewPropertyAnimatorCompat = ViewCompat.animate(requireNotNull(view))

    /** The same animateTo. */
    @JvmStatic
    fun animateTo(animatable: Animatable<*, *>, targetValue: Any?, animationSpec: AnimationSpec<*>?, initialVelocity: Any?,
                  block: Function1<*, *>?, continuation: Continuation<*>, defaults: Int): Any? =
        run(animatable, targetValue, animationSpec, initialVelocity, block, continuation, defaults)

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun defaultSpec(animatable: Animatable<Any?, AnimationVector>): AnimationSpec<Any?> = animatable.defaultSpringSpec
}
