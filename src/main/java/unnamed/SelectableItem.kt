package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/** What a selectable row shows (ContentLambda2 0): its label. */
class ContentPayload(@JvmField val label: String)

/**
 * A choice's row (ContentLambda2 0 reruns it): the item's label, with a radio mark when [showMark]; a tap,
 * while [enabled], calls [onClick].
 */
object SelectableItem {
    @JvmStatic
    @Composable
    fun show(showMark: Boolean, item: ContentPayload, enabled: Boolean, onClick: () -> Any?, modifier: Modifier, selected: Boolean) {
        Row(
            modifier.fillMaxWidth().selectable(selected, enabled = enabled, role = Role.RadioButton) { onClick() }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showMark) {
                RadioButton(selected = selected, onClick = null, enabled = enabled)
            }
            Text(item.label)
        }
    }

    /** A sheet's switch row (ActionRowContent), ModalSheetHost's: [label], switched on while [selected]; a tap calls [action]. */
    @JvmStatic
    @Composable
    fun toggle(label: String, selected: Boolean, enabled: Boolean, action: () -> Any?) {
        ModalSheetHost.show(label, null, selected, enabled, false, null) { action() }
    }
}

/** The header over a sheet (ContentLambda2 1, when it has one): a close button that calls [onClose]. */
object OptionalHeader {
    @JvmStatic
    @Composable
    fun show(onClose: () -> Any?, modifier: Modifier) {
        Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            IconButton(onClick = { onClose() }) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close)) }
        }
    }
}
