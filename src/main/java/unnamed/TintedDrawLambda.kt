package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The draw block of the photo editor's 24 dp tinted icon (EditorComposables.tintedIcon, kind 6): the icon's art is in
 * no file, so it is a plain placeholder, one solid circle filling the canvas in the content colour it is tinted with
 * (a packed Color, as dl1 gives it).
 */
class TintedDrawLambda(@JvmField val tint: Long, @JvmField val kind: Byte) : ValueCallback {
    override fun accept(obj: Any?) {
        val scope = obj as DrawScope
        scope.drawCircle(Color(tint.toULong()))
    }
}
