/*
 * Draws a Compose card: a surface with 28 dp rounded corners holds a padded column of the optional
 * icon, the optional title, the full-width image, and then an end-aligned row of buttons. Each
 * color arrives as a Long holding a Color's packed bits and is rebuilt with Color(value.toULong())
 * before it is used.
 */
@file:JvmName("RemoteMediaLayout")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * RemoteMediaContent's card: on [containerColor], the [icon] (in [iconColor]), the [title] (in [titleColor]), the
 * [image] (tinted [imageTint] where that is given), then the [buttons] row at the end, in [buttonColor].
 */
@Composable
fun show(
    buttons: ComposableLambda,
    modifier: Modifier?,
    icon: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    image: Painter,
    containerColor: Long,
    buttonColor: Long,
    iconColor: Long,
    titleColor: Long,
    imageTint: Long,
) {
    // A null modifier falls back to the empty Modifier, so a caller can pass null for none.
    Surface(modifier ?: Modifier, shape = RoundedCornerShape(28.dp), color = Color(containerColor.toULong())) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // The icon and the title are each skipped when null. When present, each one gets its
            // color through LocalContentColor, not through a parameter of its own.
            if (icon != null) CompositionLocalProvider(LocalContentColor provides Color(iconColor.toULong()), content = icon)
            if (title != null) CompositionLocalProvider(LocalContentColor provides Color(titleColor.toULong()), content = title)
            val tint = Color(imageTint.toULong())
            // When imageTint is Color.Unspecified, the image gets no color filter and the painter
            // draws in its own colors. Any other value tints the whole image. The image has no
            // content description.
            Image(image, null, Modifier.fillMaxWidth(), colorFilter = if (tint == Color.Unspecified) null else ColorFilter.tint(tint))
            Box(Modifier.fillMaxWidth()) {
                // The full-width Box lets the Row sit at CenterEnd, which pushes the buttons to
                // the end edge with 8 dp between them.
                Row(Modifier.align(androidx.compose.ui.Alignment.CenterEnd), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // buttons is invoked directly with the current composer and a changed mask of
                    // 0, so it receives no information about which of its arguments are unchanged.
                    CompositionLocalProvider(LocalContentColor provides Color(buttonColor.toULong())) { buttons.invoke(currentComposer, 0) }
                }
            }
        }
    }
}
