package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * The settings pages' building blocks, called from Java with the callers' changed and default masks: a section
 * (its optional title, then the rows its content adds: ScreenContentLambda's security page, MessageBubbleContent's
 * bubble colour sections, which sit in the bubble page's list), a page's lazy list (ChatScreenContent and
 * ComposeContentLambda2 as ModalSheet) and a switch row (SecuritySettingsLambda's app lock, incognito keyboard and
 * screenshot rows).
 */
object ModalSheetHost {
    /**
     * A settings section: [icon] and [title] (when given) over the rows [content] adds; the content gets a
     * [ContentBuilder] (fb8), which the pages' Java content casts it to. The rows are laid out in a column, not a
     * lazy list, since a section also stands as an item of a page's list (MessageBubbleContent).
     */
    @Composable
    @JvmStatic
    fun show(
        modifier: Modifier? = null,
        title: String? = null,
        icon: ImageVector? = null,
        content: ContentBuilder.() -> Unit,
    ) {
        val rows = fb8().apply(content).rows
        section(modifier, title, icon) {
            for (row in rows) row.invoke(currentComposer, 0)
        }
    }

    /** A page's lazy list: [title] (when given), then the items [content] adds to the list (a [ListScope]). */
    @Composable
    @JvmStatic
    fun ModalSheet(
        modifier: Modifier? = null,
        title: String? = null,
        state: LazyListState? = null,
        content: LazyListScope.() -> Unit,
    ) {
        LazyColumn(modifier ?: Modifier, state ?: rememberLazyListState()) {
            if (title != null) {
                item {
                    Text(
                        title,
                        Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
            }
            ListScope(this).content()
        }
    }

    /**
     * A section of a settings page (the automatic downloads' connection rows and backlog row): its header,
     * [icon] beside [title] in the primary colour, when a title is given, then the rows [content] composes.
     */
    @Composable
    @JvmStatic
    fun section(modifier: Modifier?, title: String?, icon: ImageVector?, content: @Composable () -> Unit) {
        Column(modifier ?: Modifier) {
            if (title != null) {
                Row(
                    Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (icon != null) Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                    Text(title, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)
                }
            }
            content()
        }
    }

    /**
     * A settings row with a switch: [title] and [subtitle] beside [icon], the switch showing [checked]; a tap on
     * the row or the switch hands the new value to [onCheckedChange] while [enabled]. A divider follows it when
     * [divider] is set.
     */
    @Composable
    @JvmStatic
    fun show(
        title: String,
        subtitle: String?,
        checked: Boolean,
        enabled: Boolean = true,
        divider: Boolean = false,
        icon: ImageVector?,
        onCheckedChange: (Boolean) -> Unit,
    ) {
        ListItem(
            headlineContent = { Text(title) },
            modifier = Modifier.toggleable(value = checked, enabled = enabled, role = Role.Switch, onValueChange = onCheckedChange),
            supportingContent = subtitle?.let { { Text(it) } },
            leadingContent = icon?.let { { Icon(it, contentDescription = null) } },
            trailingContent = { Switch(checked = checked, onCheckedChange = null, enabled = enabled) },
        )
        if (divider) HorizontalDivider()
    }
}
