package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A checklist row (ChipRowLambda 1): the checkbox hands the new state to onSelect, a click on the row calls onClick. */
object EntryRows {
    @JvmStatic
    @Composable
    fun entryRow(entry: EntryData, onSelect: (Boolean) -> Unit, onClick: () -> Unit) {
        ListItem(
            headlineContent = { Text(entry.title) },
            modifier = Modifier.clickable(onClick = onClick),
            supportingContent = entry.subtitle?.let { { Text(it) } },
            leadingContent = { Checkbox(entry.selected, onSelect) },
        )
    }
}
