package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/**
 * A popup shown while [visible], placed by [positionProvider], closed through [onDismissRequest] (back or a tap
 * outside, as [properties] say; by default it takes focus so that both reach it), with [content] in it. The
 * reactions sheet (ReactionComposables.ReactionGroupList, placed by FilterDefaults.DEFAULT) and the message actions
 * menu (ForwardUiKt.ShowMessageActionsMenu through ModalBottomSheets.show, placed by its MenuPositionProvider) call
 * it with the same values. The content may return a value (the sheet's is a Java composable lambda, whose invoke
 * returns Object); the popup drops it.
 */
object ChatFilterHost {
    @JvmStatic
    @Composable
    fun render(
        visible: Boolean,
        onDismissRequest: () -> Any?,
        positionProvider: PopupPositionProvider,
        properties: PopupProperties = PopupProperties(focusable = true),
        content: @Composable () -> Any?,
    ) {
        if (!visible) return
        Popup(popupPositionProvider = positionProvider, onDismissRequest = { onDismissRequest() }, properties = properties, content = { content() })
    }
}
