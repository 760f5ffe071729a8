package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * A screen of entries under a back bar (its title, none for the item list) (DiagnosticsContent, ItemListContent): the passed actions as text buttons, then
 * the entries one a line, a tap on one handing it to [onEntry].
 */
@Composable
private fun EntryListScreen(
    title: String,
    entries: List<*>,
    onBack: () -> Unit,
    actions: List<Pair<Int, () -> Unit>>,
    onEntry: (Any?) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        BackTopBar(title, onBack)
        for ((label, action) in actions) {
            TextButton(onClick = action, modifier = Modifier.padding(horizontal = 8.dp)) { Text(stringResource(label)) }
        }
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            items(entries) { entry ->
                Text(
                    entry.toString(),
                    Modifier.fillMaxWidth().clickable { onEntry(entry) }.padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }
        }
    }
}

/** The diagnostics screen (ComposableLambdaImpl2 2 is its restart); its state has no member that any file reads. */
object DiagnosticsComposables {
    /** The audit log entries with rows to export them, clear them and load them again; a tap on an entry to [onEntry]. */
    @JvmStatic
    @Composable
    fun DiagnosticsContent(
        state: DiagnosticsUiState,
        entries: List<*>,
        onBack: () -> Unit,
        onExport: () -> Unit,
        onClear: () -> Unit,
        onRetry: () -> Unit,
        onEntry: (Any?) -> Unit,
    ) = EntryListScreen(
        stringResource(R.string.audit_logs), entries, onBack,
        listOf(R.string.export_audit_logs to onExport, R.string.clear_audit_logs to onClear, R.string.retry to onRetry),
        onEntry,
    )
}

/** An item list screen (ComposableLambdaImpl2 3 is its restart, laid out as the diagnostics one); no state member is read. */
object ItemListComposables {
    /** The items with rows to load them again, delete and save; a tap on an item to [onItem]. */
    @JvmStatic
    @Composable
    fun ItemListContent(
        state: ItemListState,
        items: List<*>,
        onBack: () -> Unit,
        onRetry: () -> Unit,
        onDelete: () -> Unit,
        onSave: () -> Unit,
        onItem: (Any?) -> Unit,
    ) = EntryListScreen(
        "", items, onBack,
        listOf(R.string.retry to onRetry, R.string.delete to onDelete, R.string.save to onSave),
        onItem,
    )
}
