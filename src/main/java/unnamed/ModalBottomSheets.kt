package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/** The message actions menu's popup (ForwardUiKt.ShowMessageActionsMenu) under the name it calls: ChatFilterHost.render. */
object ModalBottomSheets {
    @JvmStatic
    @Composable
    fun show(
        visible: Boolean,
        onDismissRequest: () -> Any?,
        positionProvider: PopupPositionProvider,
        properties: PopupProperties = PopupProperties(focusable = true),
        content: @Composable () -> Unit,
    ) = ChatFilterHost.render(visible, onDismissRequest, positionProvider, properties, content)
}
