package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/*
 * The names SwitchThumbLayout calls: variant 0 confirms a state, variant 1 draws a bar in a draw cache (Compose's
 * CacheDrawScope under R8's name, lu0).
 */

/** A value with the status it stands in and its flag (SwitchThumbLayout 0 answers one CONFIRMED). */
data class ConfirmationState(val value: Long, val status: ConfirmationStatus, val flag: Boolean)

enum class ConfirmationStatus { CONFIRMED }

/** Compose's CacheDrawScope as SwitchThumbLayout 1 reads it: b() its density, X its size and layout direction, a() onDrawBehind. */
class lu0(@JvmField val scope: CacheDrawScope) {
    @JvmField val X: CacheSize = CacheSize(scope)

    fun b(): Float = scope.density

    fun a(block: Function1<DrawScope, Unit>): DrawResult = scope.onDrawBehind(block)
}

/** A draw cache's size (h(): packed, the width in the high 32 bits) and layout direction. */
class CacheSize(private val scope: CacheDrawScope) {
    fun h(): Long = scope.size.packedValue

    val layoutDirection: LayoutDirection get() = scope.layoutDirection
}

/** A drawing of [bounds] filled with [color] (a packed Color; kind 2, SwitchThumbLayout's bar). */
class RectDrawer(private val color: Long, private val bounds: Rect, @Suppress("unused") private val kind: Byte) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(Color(color.toULong()), bounds.topLeft, bounds.size)
    }
}
