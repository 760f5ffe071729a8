package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The list that ContentLambda5 restarts: [title] over [items] in a lazy column kept by [listState], each item drawn by
 * [content] and handed to [onClick] when tapped. Reading chosen: no caller shows this body; the restart's names do.
 */
object LazyListContent {
    @Composable
    @JvmStatic
    fun render(items: List<*>, listState: LazyListState, title: String, onClick: (Any?) -> Unit, content: @Composable (Any?) -> Any?) {
        LazyColumn(state = listState) {
            item { Text(title, Modifier.padding(horizontal = 16.dp, vertical = 12.dp), style = MaterialTheme.typography.titleSmall) }
            items(items) { item ->
                Box(Modifier.clickable { onClick(item) }) { content(item) }
            }
        }
    }
}
