package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The donation page's body (DonateList 0, the content of DonateTokens.DonateContent's Scaffold): a tab for
 * each way to donate, in the page's order, and under it the [selected] method's address with its label and a
 * button that copies the address to the [clipboard].
 */
@Composable
fun DonateMethodList(methods: List<DonateMethod>, selected: MutableIntState, clipboard: ClipboardManager, padding: PaddingValues) {
    val method = methods[selected.intValue]
    Column(Modifier.padding(padding), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        PrimaryTabRow(selectedTabIndex = selected.intValue) {
            methods.forEachIndexed { index, each ->
                Tab(selected = index == selected.intValue, onClick = { selected.intValue = index }, text = { Text(each.name) })
            }
        }
        Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(method.addressLabel, style = MaterialTheme.typography.labelLarge)
            SelectionContainer { Text(method.address, style = MaterialTheme.typography.bodyMedium) }
            TextButton(onClick = { clipboard.setText(AnnotatedString(method.address)) }) {
                Text(stringResource(R.string.copy))
            }
        }
    }
}
