@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.internal.ProvideContentColorTextStyle
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.material3.value
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * material3's ListItem under a JVM name that Java can call (the library's is mangled, as it takes the
 * elevations as Dp): no overline, the elevations at their defaults.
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

/*
 * ListItem's slot decoration, private to ListItem.kt (ProvideTextStyleFromToken): the content with the
 * slot's colour (packed) as LocalContentColor and the typography token's style, merged into LocalTextStyle
 * (material3's internal ProvideContentColorTextStyle). The parameters keep its positions in the changed word.
 */
@Composable
fun provideTextStyleFromToken(color: Long, token: TypographyKeyTokens, content: @Composable () -> Unit) =
    provideContentColorTextStyle(color, token.value, content)

/* material3's internal ProvideContentColorTextStyle with the colour packed, for Java. */
@Composable
fun provideContentColorTextStyle(color: Long, style: TextStyle, content: @Composable () -> Unit) =
    ProvideContentColorTextStyle(Color(color.toULong()), style, content)

/* The colours that ListItem's slots read (enabled), packed; the leading one boxed, as it is provided. */
fun headlineColor(colors: ListItemColors): Long = colors.headlineColor.value.toLong()

fun trailingColor(colors: ListItemColors): Long = colors.trailingIconColor.value.toLong()

fun supportingColor(colors: ListItemColors): Long = colors.supportingTextColor.value.toLong()

@JvmName("leadingColor")
fun leadingColor(colors: ListItemColors): Color? = colors.leadingIconColor
