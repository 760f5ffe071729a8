package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** The Notifications page's rows (NotificationSettingsLambda), called from Java with the callers' changed mask. */
object SettingsRows {
    /**
     * A switch row: [title] and [subtitle] beside [icon], the switch showing [checked]; a tap hands the new value to
     * [onToggle] while [enabled] (ModalSheetHost's switch row).
     */
    @Composable
    @JvmStatic
    fun toggleRow(title: String, subtitle: String, icon: ImageVector?, checked: Boolean, enabled: Boolean, onToggle: (Boolean) -> Unit) =
        ModalSheetHost.show(title, subtitle, checked, enabled, false, icon, onToggle)
}
