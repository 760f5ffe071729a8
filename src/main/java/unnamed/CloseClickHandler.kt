package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The pointer handler of the conversation's dismiss area (ConversationScreen, keyed on the close
 * holder): a tap on the area closes what it is shown for, the same close as the area's click
 * semantics (ClickAction kind 1, which it runs). Kind 1 is the only kind any file makes.
 */
class CloseClickHandler(private val target: BooleanStateHolder, private val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { ClickAction(target, kind).invoke() })
    }
}
