/*
 * Lets Java code reach the selection colours' composition local and build its value from raw
 * colour bits.
 */
package unnamed

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** foundation's LocalTextSelectionColors and TextSelectionColors' constructor (packed colours) for Java. */
object SelectionLocals {
    @JvmField val LOCAL: ProvidableCompositionLocal<TextSelectionColors> = LocalTextSelectionColors

    /**
     * Each Long is reinterpreted as a Color's unsigned packed value, the handle colour first and
     * then the background.
     */
    @JvmStatic
    fun colors(handleColor: Long, backgroundColor: Long): TextSelectionColors =
        TextSelectionColors(Color(handleColor.toULong()), Color(backgroundColor.toULong()))
}
