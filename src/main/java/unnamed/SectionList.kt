package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * A sectioned list of spoken sections (StateMachineTask 20: a header item per section, then its rows)
 * and its grid (StateMachineTask 28): the header, a row, and the keys the list gives them.
 */
object SectionList {
    /** The header of a section: its text's first line. */
    @JvmStatic
    @Composable
    fun header(section: Section) {
        Text(
            section.text.lineSequence().firstOrNull().orEmpty(),
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
            style = MaterialTheme.typography.titleSmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }

    /** A row: the item's text ([label]); a tap hands the item to [onClick]. */
    @JvmStatic
    @Composable
    fun row(item: Any?, onClick: (Any?) -> Unit) {
        Text(
            label(item),
            modifier = Modifier.fillMaxWidth().clickable { onClick(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
    }

    /** What a row shows: a line's spoken text, a section's text, else the item's own text. */
    @JvmStatic
    fun label(item: Any?): String = when (item) {
        is Line -> item.content.text
        is Section -> item.text
        else -> item.toString()
    }

    /** A row's key in the list: a line's sentence key (RowKeys and GridRowKeys add the row's place), a section's key, else the item's text. */
    @JvmStatic
    fun keyOf(item: Any?): Any = when (item) {
        is Line -> item.key
        is Section -> item.key
        else -> item.toString()
    }
}
