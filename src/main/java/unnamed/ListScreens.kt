package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A plain list screen (ComposeLambda5 kind 22): a row per entry; a tap hands the entry to onSelect. */
object ListScreens {
    @JvmStatic
    @Composable
    fun render(entries: List<Any?>, onSelect: (Any?) -> Unit) {
        LazyColumn {
            items(entries) { entry ->
                ListItem(headlineContent = { Text(entry.toString()) }, modifier = Modifier.clickable { onSelect(entry) })
            }
        }
    }
}
