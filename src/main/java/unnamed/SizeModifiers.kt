/*
 * Each member turns a screen's call into one Compose size modifier, chained after whatever the
 * given modifier already holds. Float sizes are in dp, so size(m, 24f) gives a 24 dp square.
 * Several names lead to the same modifier: fillMaxWidth, fillWidth and fillFraction all fill a
 * fraction of the width, so editing one alias leaves the others unchanged. The only state is two
 * fields that share one fill-max-size modifier.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Compose's size modifiers under the names the screens give them. The members with
 * a mask are the `$default` forms, handed on to fi8.
 */
object SizeModifiers {
    /**
     * Built once when the object loads, filling all of the incoming maximum width and height.
     */
    @JvmField
    val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()

    /**
     * The same instance as FILL_MAX_SIZE, so the two are equal by reference.
     */
    @JvmField
    val fillMaxSize: Modifier = FILL_MAX_SIZE

    /** The composer pane's container (ComposerPaneKt.renderPane): the full width, its height the pane's own. */
    @JvmStatic
    fun fillMax(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic
    fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /**
     * A fraction of 0.5 takes half of the incoming maximum width and half of the maximum height.
     */
    @JvmStatic
    fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun fillFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /**
     * A 48f argument asks for 48 dp each way, still held within the incoming constraints.
     */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun sized(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** height(IntrinsicSize): as tall as the children's min or max intrinsic height (SettingsScreenLambda). */
    @JvmStatic
    fun height(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = c9b.f(modifier, intrinsicSize)

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = fi8.j(modifier, min, max, mask)

    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = fi8.v(modifier, min, max, mask)

    /**
     * Passes the same arguments to the same call as widthIn, so the two give identical modifiers.
     */
    @JvmStatic
    fun sizeModifier(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = fi8.v(modifier, min, max, mask)

    /** Modifier.onSizeChanged(onSizeChanged). */
    @JvmStatic
    fun onMeasured(modifier: Modifier, onSizeChanged: (IntSize) -> Unit): Modifier = modifier.onSizeChanged(onSizeChanged)
}
