/*
 * These @JvmField constants let Java read Compose Alignment values as plain static fields, with no
 * getter calls. Several names share one value: six of them name TopStart, and four name Center. A
 * screen picks its constant by name, so changing one value moves only the layouts that use that
 * name.
 */
package unnamed

import androidx.compose.ui.Alignment

/** Alignment's constants under the names the screens give them. */
object Alignments {
    /**
     * The six fields from BOX_ALIGNMENT to topStart are all TopStart. This is Compose's
     * two-dimensional alignment for the content of a Box.
     */
    @JvmField val BOX_ALIGNMENT: Alignment = Alignment.TopStart
    @JvmField val DEFAULT: Alignment = Alignment.TopStart
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    @JvmField val overlay: Alignment = Alignment.TopStart
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val customAlignment: Alignment = Alignment.Center
    @JvmField val swatchAlignment: Alignment = Alignment.Center
    /**
     * This field is Compose's Alignment.Vertical. The centerVertically field below has the app's
     * VerticalBias type instead, so a caller that needs a VerticalBias must use the lower-case
     * one.
     */
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    /** Centred vertically, as the app's own bias alignment (MessageScreens and EditorComposable read it as one). */
    @JvmField val centerVertically: VerticalBias = VerticalBias(0f)
    /**
     * Both rowAlignment and verticalAlignment are Top, not centred, so a row's children sit at its
     * top edge.
     */
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val verticalAlignment: Alignment.Vertical = Alignment.Top
    /**
     * Start and End follow the layout direction, so Start is the right edge in a right-to-left
     * layout.
     */
    @JvmField val COLUMN_ALIGNMENT: Alignment.Horizontal = Alignment.Start
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val horizontalAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val HORIZONTAL_CENTER: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val horizontalCenter: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val END: Alignment.Horizontal = Alignment.End
    @JvmField val end: Alignment.Horizontal = Alignment.End
}
