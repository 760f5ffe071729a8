package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Two labelled values as rows (ComposeLambda4 9 is its restart, with four strings and a click): firstLabel and
 * firstValue, then secondLabel and secondValue; a tap on the block runs onClick.
 */
@Composable
fun infoRows(firstLabel: String, firstValue: String, secondLabel: String, secondValue: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        infoRow(firstLabel, firstValue)
        infoRow(secondLabel, secondValue)
    }
}

@Composable
private fun infoRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        Text(label, Modifier.padding(end = 8.dp), style = MaterialTheme.typography.labelMedium)
        Text(value, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
