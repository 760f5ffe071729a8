@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.internal.animateElevation
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/*
 * ScrollSpring's parts: it is material3's FloatingActionButtonElevationAnimatable (the elevation a
 * button animates to for the interaction it shows), whose value is a Dp.
 */

/** The elevation, a Dp. */
typealias SpringState = Dp

/** The pressed interaction, whose elevation is the first value. */
typealias DragMarker = PressInteraction.Press

/** Whether two elevations, in dp, are the same Dp. */
fun Dp.Companion.valuesEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

object TypeConverters {
    /** Dp's converter to and from a one-dimensional vector. */
    @JvmField val springStateConverter: TwoWayConverter<Dp, AnimationVector1D> = Dp.VectorConverter
}

/**
 * Animatable(initialValue, typeConverter, visibilityThreshold) in its compiled form with the mask
 * of the defaults (the label left to its default).
 */
@Suppress("UNUSED_PARAMETER")
fun <T, V : AnimationVector> Animatable(initialValue: T, typeConverter: TwoWayConverter<T, V>, visibilityThreshold: T?, mask: Int): Animatable<T, V> =
    Animatable(initialValue, typeConverter, visibilityThreshold)

/** The value an Animatable is headed for, as a State. */
val <T, V : AnimationVector> Animatable<T, V>.flow: State<T>
    get() = object : State<T> {
        override val value: T get() = targetValue
    }

/** Moves the Animatable to [target] at once (the elevation's snap, with no motion of its own). */
suspend fun <T, V : AnimationVector> Animatable<T, V>.animateValue(target: T) = snapTo(target)

object MotionSpecs {
    /** Animates the elevation to [target] dp with the motion for leaving [from] and entering [to]. */
    suspend fun animateFraction(animatable: Animatable<Dp, *>, target: Float, from: Interaction?, to: Interaction?) =
        animatable.animateElevation(Dp(target), from, to)
}
