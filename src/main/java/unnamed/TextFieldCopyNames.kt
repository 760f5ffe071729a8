package unnamed

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp



/** WindowInfo.isWindowFocused. */
fun WindowInfo.b(): Boolean = isWindowFocused

/** Snapshot.readObserver (kept across the copy's non-observed layout read, o56.k/l/n). */
fun Snapshot.e(): ((Any) -> Unit)? = o56.readObserverOf(this)

/** Density's Dp.toPx for a dp value (the cursor handle's cursor width). */
fun Density.k0(dp: Float): Float = Dp(dp).toPx()

/** TextSelectionColors.backgroundColor, as the field state keeps it (a Color's long). */
val TextSelectionColors.b: Long get() = backgroundColor.value.toLong()

/** ui's key-input modifiers: `c` is onPreviewKeyEvent (the field's D-pad focus move and its deselect on back). */
object g9b {
    @JvmStatic
    fun c(modifier: Modifier, onPreviewKeyEvent: (KeyEvent) -> Boolean): Modifier = modifier.onPreviewKeyEvent(onPreviewKeyEvent)
}

/** TextFieldValue.copy in its `$default` form, as the copy calls it: u69.copy. */
fun u69.a(value: TextFieldValue, text: AnnotatedString?, selection: Long, mask: Int): TextFieldValue =
    copy(value, text, selection, mask)

/** ImeOptions.singleLine: only a single-line field scrolls horizontally. */
val ImeOptions.a: Boolean get() = singleLine

/** ImeOptions.keyboardType as its Int (a value class hashes to its Int): 7 Password, 8 NumberPassword. */
val ImeOptions.d: Int get() = keyboardType.hashCode()

/** ImeOptions.imeAction. */
val ImeOptions.e: ImeAction get() = imeAction

/** TextFieldValue's text as the copy holds it (fw, whose Y is the plain text). */
val TextFieldValue.a: fw get() = fw(text, annotatedString.spanStyles)

/** TextFieldValue.selection, packed (start in the high half, as v79 reads it). */
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL)

/** TextFieldValue.composition, packed in a v79 (null when there is none). */
val TextFieldValue.c: v79? get() = composition?.let { v79((it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL)) }

/** TransformedText.offsetMapping. */
val TransformedText.b: OffsetMapping get() = offsetMapping

/** OffsetMapping.originalToTransformed, as mq6 names it. */
fun OffsetMapping.t(offset: Int): Int = originalToTransformed(offset)
