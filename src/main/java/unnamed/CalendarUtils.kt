package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Layout helpers under the name their callers give them (ContentLambda6 4: a chat row's content laid out in a row
 * under its semantics modifier, with the layout's default arrangement).
 */
object CalendarUtils {
    /** The arrangement a row takes when its caller names none: its children from the start. */
    @JvmField
    val defaultLayout: Arrangement.Horizontal = Arrangement.Start

    /** Lays [content] out in a row over [modifier], placed by [arrangement]. */
    @JvmStatic
    @Composable
    fun showLayout(modifier: Modifier, arrangement: Arrangement.Horizontal, content: @Composable RowScope.() -> Unit) {
        Row(modifier = modifier, horizontalArrangement = arrangement, content = content)
    }
}
