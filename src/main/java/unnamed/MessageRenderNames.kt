package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult

// Foundation's and ui-text's types under the names MessageContentRenderer gives them.

/** The column a message's content is laid out in. */
typealias ColumnLayoutScope = ColumnScope

/** The laid-out message text. */
typealias MeasuredText = TextLayoutResult

/** The column's horizontal alignment of one child. */
fun ColumnScope.align(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = with(this) { modifier.align(alignment) }

fun TextLayoutResult.lineBottom(line: Int): Float = getLineBottom(line)
