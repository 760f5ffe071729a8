package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The rows of an account action's colour list (ScopedAction 0 puts them under its label when a
 * title exists): the action's two colours, the chosen colour under its title, and the reset.
 */
object AccountActionItems {
    /** ColorsContent: the action's container and content colours, content drawn on container. */
    @JvmStatic
    @Composable
    fun ColorsRow(colors: AccountActionColors) = ColorsRow(colors, Modifier)

    /** The same row within the caller's modifier (ActionButtons.render, SwitchedLambda 7). */
    @JvmStatic
    @Composable
    fun ColorsRow(colors: AccountActionColors, modifier: Modifier) {
        Row(modifier.padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Box(Modifier.size(32.dp).background(Color(colors.container.toULong()), CircleShape), contentAlignment = Alignment.Center) {
                Box(Modifier.size(12.dp).background(Color(colors.content.toULong()), CircleShape))
            }
        }
    }

    /** DetailContent: the title with the chosen colour (the theme's primary when none); a tap hands the colour on. */
    @JvmStatic
    @Composable
    fun DetailRow(value: Long?, onChange: Function1<Any?, Any?>, theme: ThemeColors, title: String) {
        Row(
            Modifier.clickable { onChange(value) }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Box(Modifier.size(24.dp).background(Color((value ?: theme.primary).toULong()), CircleShape))
            Text(title, color = Color(theme.onSurface.toULong()))
        }
    }

    /** ActionContent: back to the default colour (the callback gets no colour). */
    @JvmStatic
    @Composable
    fun ResetRow(onChange: Function1<Any?, Any?>) {
        TextButton(onClick = { onChange(null) }, modifier = Modifier.padding(horizontal = 8.dp)) {
            Text(stringResource(R.string.reset_to_default))
        }
    }
}
