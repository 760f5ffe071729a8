/*
 * Lets callers pass raw float dp values to Compose's foundation-layout size modifiers. Each
 * function converts its floats with .dp and chains the modifier onto the one it is given, so
 * chained calls apply left to right. The masked functions pass each bound through bound, which
 * picks Dp.Unspecified instead of the value. The object keeps no state beyond the one prebuilt
 * fillMaxSize modifier.
 */
package unnamed

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Compose's size modifiers (foundation-layout SizeKt) under its shrunk name. The
 * members with a mask are the `$default` forms: a set bit leaves that bound at its default, Dp.Unspecified.
 */
object fi8 {
    /** Modifier.fillMaxSize(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /**
     * A fraction of 0.5f fills half the incoming maximum width and half the incoming maximum
     * height.
     */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    @JvmStatic
    fun f(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun p(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun q(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /**
     * Unmasked form, so both minimums always apply, but only where the incoming constraints would
     * otherwise leave the size unconstrained.
     */
    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    @JvmStatic
    fun t(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun h(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /**
     * Bit 1 drops min and bit 2 drops max. For example, j(m, 48f, 0f, 2) gives heightIn(48.dp,
     * Unspecified): at least 48dp, with no upper limit.
     */
    @JvmStatic
    fun j(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.heightIn(bound(min, mask, 1), bound(max, mask, 2))

    @JvmStatic
    fun v(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.widthIn(bound(min, mask, 1), bound(max, mask, 2))

    /** Modifier.sizeIn; the mask's bits 1, 2, 4, 8 leave minWidth, minHeight, maxWidth, maxHeight unspecified. */
    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(bound(minWidth, mask, 1), bound(minHeight, mask, 2), bound(maxWidth, mask, 4), bound(maxHeight, mask, 8))

    @JvmStatic
    fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(bound(minWidth, mask, 1), bound(minHeight, mask, 2))

    @JvmStatic
    fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

    /** Modifier.requiredWidth(width). */
    @JvmStatic
    fun o(width: Float): Modifier = Modifier.requiredWidth(width.dp)

    /**
     * Kotlin's infix and binds tighter than !=, so this tests (mask and bit). With mask 6, bit 4
     * gives Unspecified and bit 1 gives value.dp.
     */
    private fun bound(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else value.dp
}
