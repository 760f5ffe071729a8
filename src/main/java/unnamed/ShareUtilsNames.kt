package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.media3.common.MimeTypes

// Names ShareUtils (first commit) builds its coloured surface's click and its share intent's types with.

/** Kind 1: ShareUtils.drawColoredSurface's tap, which runs [onClick]. */
class PointerInputLambdas(private val onClick: () -> Unit, @Suppress("unused") private val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { onClick() })
    }
}

/** Kind 2: the coloured surface's semantics: its description, and a click action that runs [onClick]. */
class SemanticsLambdas(
    private val contentDescription: String?,
    private val onClick: () -> Unit,
    @Suppress("unused") private val kind: Byte,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (contentDescription != null) receiver.contentDescription = contentDescription
        receiver.onClick {
            onClick()
            true
        }
    }
}

object TextNormalizer {
    /** A share attachment's type before it is checked (ShareUtils, which passes the type as both arguments): the text trimmed. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun normalize(value: String, receiver: String): String = value.trim()

    /** A media item's type as Media3 keeps it (MediaLocalConfig's id): MimeTypes.normalizeMimeType. */
    @JvmStatic
    fun normalize(mimeType: String?): String? = mimeType?.let { MimeTypes.normalizeMimeType(it) }
}
