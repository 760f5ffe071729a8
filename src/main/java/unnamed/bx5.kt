package unnamed

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The clipboard jobs that a text menu launches, by kind. Kind 16 (MultiCaseFunction2 kind 27, the
 * copy of a selected text): the text's characters go onto [clipboard] as a plain-text clip.
 */
class bx5(
    private val clipboard: Clipboard,
    private val text: fw,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val copy: suspend CoroutineScope.() -> Unit = {
        when (kind.toInt()) {
            16 -> clipboard.setClipEntry(ClipEntry(ClipData.newPlainText("text", text.Y)))
            else -> throw IllegalStateException("bx5: unknown kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (copy as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
