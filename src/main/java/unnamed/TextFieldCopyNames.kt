package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Compose's public text-field types under the shrunk names that MediaComposablesKt's copy of foundation's
 * legacy text field (EditableTextField and its input session) gives them, with the shrunk members it reads.
 */
typealias py9 = VisualTransformation
typealias hi4 = ImeOptions
typealias ut4 = KeyboardActions
typealias dr3 = FocusRequester
typealias g9a = WindowInfo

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
