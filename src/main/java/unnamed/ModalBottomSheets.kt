package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/** The message actions menu's popup (ForwardUiKt.ShowMessageActionsMenu) under the name it calls: ChatFilterHost.render. */
object ModalBottomSheets {
    /** [content] is the menu's composable lambda, as the Java caller hands it in (a ComposableLambdaImpl). */
    @JvmStatic
    @Composable
    fun show(
        visible: Boolean,
        onDismissRequest: () -> Any?,
        positionProvider: PopupPositionProvider,
        properties: PopupProperties = PopupProperties(focusable = true),
        content: Any,
    ) = ChatFilterHost.render(visible, onDismissRequest, positionProvider, properties, content as @Composable () -> Unit)
}
