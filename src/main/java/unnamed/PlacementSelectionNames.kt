package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import java.util.WeakHashMap
import kotlinx.coroutines.CancellableContinuation

/** MultiCaseFunction3 0: [item] placed by [scope] at ([x], [y]). */
fun place(scope: Placeable.PlacementScope, item: Placeable, x: Int, y: Int) {
    with(scope) { item.place(x, y) }
}

private val pendingContinuations = WeakHashMap<AwaitPointerEventScope, CancellableContinuation<*>>()

/** MultiCaseFunction3 9: the wait a pointer scope has pending, cancelled and cleared when the scope ends. */
var AwaitPointerEventScope.pendingContinuation: CancellableContinuation<*>?
    get() = synchronized(pendingContinuations) { pendingContinuations[this] }
    set(value) {
        synchronized(pendingContinuations) {
            if (value == null) pendingContinuations.remove(this) else pendingContinuations[this] = value
        }
    }

/** ToggleCoroutine: the field's text with its selection set to the packed [range] (start high, end low). */
fun withRange(content: AnnotatedString, range: Long): TextFieldValue =
    TextFieldValue(content, TextRange((range shr 32).toInt(), range.toInt()))

