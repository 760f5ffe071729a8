package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A filter section as FilterSections.filterSection hands it on (ComposeLambda3 9): one row per option, its label (the
 * labels' entry at its place, else the option itself), checked when [selected] holds it, enabled when [available]
 * does. No callback is handed, so the section shows the choice and does not change it.
 */
object FilterSectionUi {
    @JvmStatic
    @Composable
    fun FilterSection(options: ArrayList<*>, labels: List<*>, selected: Set<*>, available: Set<*>) {
        Column(Modifier.fillMaxWidth()) {
            options.forEachIndexed { index, option ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = option in selected, onCheckedChange = null, enabled = option in available)
                    Text((labels.getOrNull(index) ?: option).toString(), Modifier.padding(start = 8.dp))
                }
            }
        }
    }
}
