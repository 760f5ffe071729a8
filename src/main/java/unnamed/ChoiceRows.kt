package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A settings row for a choice (xz 19, the row f3 26 adds to a section): [label] over the current choice of [state];
 * a tap hands the current choice to [onSelect].
 */
object ChoiceRows {
    @JvmStatic
    @Composable
    fun row(state: s17, onSelect: Function1<Any?, Any?>, label: String) {
        val current = state.value.value
        ListItem(
            headlineContent = { Text(label) },
            supportingContent = if (current != null) { { Text(current.toString()) } } else null,
            modifier = Modifier.clickable { onSelect.invoke(current) },
        )
    }
}
