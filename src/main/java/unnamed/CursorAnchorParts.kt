package unnamed

import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorBoundsInfo
import androidx.annotation.RequiresApi
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRectF
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection

/*
 * The text field's types and members under the names that ChatComposeUi.buildCursorAnchorInfo (the
 * cursor and composition bounds handed to the input method) gives them: ui-text's own.
 */




fun OffsetMapping.toTransformed(offset: Int): Int = originalToTransformed(offset)

val TextFieldValue.annotated get() = annotatedString

val TextLayoutResult.paragraphs: MultiParagraph get() = multiParagraph

fun TextLayoutResult.cursorRect(offset: Int): Rect = getCursorRect(offset)

fun TextLayoutResult.directionAt(offset: Int): ResolvedTextDirection = getBidiRunDirection(offset)

fun TextLayoutResult.lineLeft(line: Int): Float = getLineLeft(line)

fun TextLayoutResult.lineRight(line: Int): Float = getLineRight(line)

/** Four floats (left, top, right, bottom) a character of [range], from the array's start. */
fun MultiParagraph.fillBoundingBoxes(range: TextRange, array: FloatArray): FloatArray = fillBoundingBoxes(range, array, 0)

fun MultiParagraph.lineForY(y: Float): Int = getLineForVerticalPosition(y)

fun MultiParagraph.lineTop(line: Int): Float = getLineTop(line)

fun MultiParagraph.lineBottom(line: Int): Float = getLineBottom(line)

/** The editor's bounds as the input method takes them (API 33). */
object EditorBoundsApi {
    @RequiresApi(33)
    fun setEditorBounds(builder: CursorAnchorInfo.Builder, editorBounds: Rect) {
        builder.setEditorBoundsInfo(EditorBoundsInfo.Builder().setEditorBounds(editorBounds.toAndroidRectF()).build())
    }
}

/** A visible line's bounds as the input method takes them (API 34). */
object LineBoundsApi {
    @RequiresApi(34)
    fun addVisibleLineBounds(builder: CursorAnchorInfo.Builder, left: Float, top: Float, right: Float, bottom: Float) {
        builder.addVisibleLineBounds(left, top, right, bottom)
    }
}
