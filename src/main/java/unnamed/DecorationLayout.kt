package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** A value the theme gives, read while composing (Decoration's container colour, text style and icon colour). */
fun interface ThemedValue<T> {
    @Composable
    fun current(): T
}

/**
 * An item in its decoration (DecorationLayout.Decoration; DecorationParams restarts it): on a surface of [shape] in
 * [colors], the [header] over a row of the [leadingIcon], the [itemContent] in [textStyles] above its [supportingText],
 * the [trailingIcon] and the [action] (icons in [iconColors]), the [footer] under it, the [overlay] drawn over all,
 * [padding] at its start and end. While [enabled], [onClick] handles the pointer on it. Readings chosen (nothing calls
 * it): Callback2 is a suspend function of one value, here the pointer input scope; ColorSpec holds no colour of its
 * own, so [color] is not read; without a value, the theme's surface, body text and variant icon colour are used.
 */
@Composable
fun Decoration(
    header: (@Composable () -> Unit)? = null,
    itemContent: @Composable ColumnScope.() -> Unit,
    footer: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    action: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    colors: ThemedValue<Color>? = null,
    textStyles: ThemedValue<TextStyle>? = null,
    iconColors: ThemedValue<Color>? = null,
    onClick: (suspend PointerInputScope.() -> Unit)? = null,
    @Suppress("UNUSED_PARAMETER") color: ColorSpec? = null,
    overlay: (@Composable () -> Unit)? = null,
    padding: PaddingMetrics? = null,
) {
    val direction = LocalLayoutDirection.current
    val iconColor = iconColors?.current() ?: MaterialTheme.colorScheme.onSurfaceVariant
    Surface(
        modifier = if (enabled && onClick != null) Modifier.pointerInput(onClick, onClick) else Modifier,
        shape = shape,
        color = colors?.current() ?: MaterialTheme.colorScheme.surface,
    ) {
        Box {
            Column(
                Modifier.padding(
                    start = (padding?.getStartPaddingFor(direction) ?: 16f).dp,
                    end = (padding?.getEndPaddingFor(direction) ?: 16f).dp,
                ),
            ) {
                header?.invoke()
                Row(verticalAlignment = Alignment.CenterVertically) {
                    DecorationIcon(leadingIcon, iconColor)
                    Column(Modifier.weight(1f)) {
                        ProvideTextStyle(textStyles?.current() ?: MaterialTheme.typography.bodyLarge) { itemContent() }
                        supportingText?.invoke()
                    }
                    DecorationIcon(trailingIcon, iconColor)
                    action?.invoke()
                }
                footer?.invoke()
            }
            overlay?.invoke()
        }
    }
}

/** An icon slot of Decoration in its icon colour; nothing without one. */
@Composable
private fun DecorationIcon(slot: (@Composable () -> Unit)?, color: Color) {
    if (slot != null) CompositionLocalProvider(LocalContentColor provides color) { slot() }
}
