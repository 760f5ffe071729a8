package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * The avatar viewer's overflow menu (TimelineUtils.MessageActions' dropdown): Save, offered once
 * the picture is downloaded, and the caller's own action under its label when it gives one
 * (AccountSettingsUi: "Edit profile picture"). Each item closes the menu before it acts.
 */
class MessageActionsMenu(
    private val setExpanded: (Boolean) -> Unit,
    private val onSave: () -> Unit,
    private val downloaded: Boolean,
    private val actionLabel: String?,
    private val onAction: (() -> Unit)?,
) : (ColumnScope, Composer, Int) -> Unit {
    private val content: @Composable ColumnScope.() -> Unit = {
        DropdownMenuItem(
            text = { Text(stringResource(R.string.media_save)) },
            onClick = { setExpanded(false); onSave() },
            enabled = downloaded,
        )
        if (actionLabel != null && onAction != null) {
            DropdownMenuItem(text = { Text(actionLabel) }, onClick = { setExpanded(false); onAction.invoke() })
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        (content as (ColumnScope, Composer, Int) -> Unit)(scope, composer, changed)
}
