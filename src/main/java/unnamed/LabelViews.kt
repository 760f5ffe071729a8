package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** Small coloured labels (ChipRowLambda 27): a text on its tone's container colour. */
object LabelViews {
    /** The start indent of a label in its row, in dp. */
    @JvmField
    val INDENT = 8f

    /** The palette's colour for [tone] (tones past the palette wrap round), with the theme's content colour for it. */
    @JvmStatic
    @Composable
    fun labelColors(tone: Int, palette: LabelPalette): LabelColors {
        val container = palette.containers[tone.mod(palette.containers.size)]
        return LabelColors(container, MaterialTheme.colorScheme.contentColorFor(container))
    }

    @JvmStatic
    @Composable
    fun label(
        text: String,
        colors: LabelColors,
        modifier: Modifier = Modifier,
        style: TextStyle = LocalTextStyle.current,
        leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
    ) {
        Surface(modifier, MaterialTheme.shapes.small, colors.container, colors.content) {
            Row(Modifier.padding(horizontal = 6.dp, vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
                leadingIcon?.invoke()
                Text(text, style = style)
                trailingIcon?.invoke()
            }
        }
    }
}
