package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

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

    /**
     * The native push row: the switch showing [checked], handed to [onToggle] while [enabled], for the account that
     * [source] names (the row starts afresh when the account changes).
     */
    @Composable
    @JvmStatic
    fun pushToggleRow(source: AccountSource, enabled: Boolean, checked: Boolean, onToggle: (Boolean) -> Unit) {
        key(source.currentSessionId()) {
            ModalSheetHost.show(
                stringResource(R.string.native_push), stringResource(R.string.native_push_subtitle), checked, enabled, false, null, onToggle,
            )
        }
    }

    /** A choice's row (ChipRowLambda 2 is its restart): [text] on a row that runs [onClick]; the option has no member read. */
    @Composable
    @JvmStatic
    fun optionRow(option: FilterOption, text: String, onClick: () -> Unit) =
        ListItem(headlineContent = { Text(text) }, modifier = Modifier.clickable(onClick = onClick))

    /** The settings entry (ChipRowLambda 3 is its restart): a row under the section's title that runs [onClick]. */
    @Composable
    @JvmStatic
    fun settingsSection(repository: AccountRepository, onClick: () -> Unit, section: SectionState) =
        ListItem(headlineContent = { Text(section.title) }, modifier = Modifier.clickable(onClick = onClick))
}

/** A choice that SettingsRows.optionRow shows (ChipRowLambda 2); no member of it is read. */
interface FilterOption

/** A settings section's state that SettingsRows.settingsSection is handed (ChipRowLambda 3): its [title]. */
interface SectionState {
    val title: String
}
