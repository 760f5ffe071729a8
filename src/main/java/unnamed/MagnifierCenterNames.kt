@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE",
)

package unnamed

import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.coerceIn
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult

/*
 * MessageMediaUtils.computeHandleOffset is foundation's text-field magnifier centre
 * (calculateSelectionMagnifierCenterAndroid): the text field's state, its selection state and its
 * layout state are foundation's own (internal to the library, as the file they are read in says).
 * MessageMediaUtils names them TextStateHolder, HandleDragState and TextLayoutHolder through import
 * aliases (PainterAction and TextSelectionHandler name other shapes so).
 */

/** The text as shown, with its selection. */
fun TransformedTextFieldState.currentValue() = visualText

/** The dragged handle's position, packed as an Offset's bits (Unspecified while no handle is dragged). */
fun TextFieldSelectionState.dragPosition(): Long = handleDragPosition.packedValue

fun TextFieldSelectionState.draggingHandle() = draggingHandle

fun TextLayoutState.layoutResult(): TextLayoutResult? = layoutResult

/** The coordinates of the text's own layout node. */
fun TextLayoutState.textCoordinates(): LayoutCoordinates? = textLayoutNodeCoordinates

/** The core node's coordinates (where fromTextLayoutToCore maps the text's offsets), read through its snapshot state. */
val TextLayoutState.containerCoordinatesState: State<LayoutCoordinates?>
    get() = object : State<LayoutCoordinates?> {
        override val value: LayoutCoordinates? get() = coreNodeCoordinates
    }

fun LayoutCoordinates.isAttached(): Boolean = isAttached

/** [offset] (packed) in [source]'s coordinates, mapped into these. */
fun LayoutCoordinates.mapFrom(source: LayoutCoordinates, offset: Long): Long =
    localPositionOf(source, Offset(offset)).packedValue

fun MultiParagraph.lineForOffset(offset: Int): Int = getLineForOffset(offset)

/** The layout's visible part of coordinates, and an offset held within bounds. */
object CoordinateHelpers {
    @JvmStatic
    fun originOf(coordinates: LayoutCoordinates): Rect = coordinates.visibleBounds()

    @JvmStatic
    fun coerceIn(offset: Long, bounds: Rect): Long = Offset(offset).coerceIn(bounds).packedValue
}
