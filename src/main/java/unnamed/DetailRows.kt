package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The detail screens' rows (ChipRowLambda 10 and 11, RenderedKeyPackage's key package card): a label over its value,
 * a label beside a shortened value that carries the full one, and a card around a section's header and content.
 */
object DetailRows {
    @JvmStatic
    @Composable
    fun labeledValue(label: String, value: String, modifier: Modifier) {
        Column(modifier) {
            Text(label, style = MaterialTheme.typography.labelSmall)
            Text(value, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** The shortened [value] is shown; [fullValue], when given, is what the row reads out. */
    @JvmStatic
    @Composable
    fun LabeledTextRow(label: String, value: String, fullValue: String? = null) {
        Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
            Text(label, Modifier.padding(end = 8.dp), style = MaterialTheme.typography.labelMedium)
            val described = if (fullValue != null) Modifier.semantics { contentDescription = fullValue } else Modifier
            Text(value, described, style = MaterialTheme.typography.bodyMedium)
        }
    }

    @JvmStatic
    @Composable
    fun sectionCard(header: ContentLambda, modifier: Modifier, content: ContentLambda) {
        Card(modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                header.invoke(currentComposer, 0)
                content.invoke(currentComposer, 0)
            }
        }
    }
}
