package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The text context menu's actions (ComposeLambda5 kinds 2 and 3): one row per item of the provider's data, a divider
 * per separator; a click runs the item with a session that closes the menu's resource.
 */
object ChatMenus {
    @JvmStatic
    @Composable
    fun renderActions(resource: ManagedResource, data: TextContextMenuData) {
        val session = object : TextContextMenuSession {
            override fun close() = resource.close()
        }
        Column {
            for (component in data.components) {
                when (component) {
                    is TextContextMenuItem ->
                        DropdownMenuItem(text = { Text(component.label) }, onClick = { component.onClick(session) })
                    is TextContextMenuSeparator -> HorizontalDivider()
                    else -> {}
                }
            }
        }
    }
}
