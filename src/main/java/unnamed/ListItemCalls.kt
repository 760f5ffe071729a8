package unnamed

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * material3's ListItem under a JVM name that Java can call (the library's is mangled, as it takes the
 * elevations as Dp): no overline, the elevations at their defaults (issue 7, NAMES.md).
 */

@Composable
fun listItem(
    headline: @Composable () -> Unit,
    modifier: Modifier,
    supporting: (@Composable () -> Unit)?,
    leading: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    colors: ListItemColors,
) = ListItem(
    headlineContent = headline,
    modifier = modifier,
    supportingContent = supporting,
    leadingContent = leading,
    trailingContent = trailing,
    colors = colors,
)
