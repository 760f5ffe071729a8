package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A step indicator's dots (ChipRowLambda 18): the side of one dot and the space between two, in dp. */
class IndicatorStyle(@JvmField val dotSize: Float, @JvmField val spacing: Float)

/** The colours of a step indicator's dots: the current step's and the others'. */
class IndicatorColors(val current: Color, val other: Color)

/** A step indicator's configuration as ChipRowLambda 18 reads it: its dots' [colors]. */
class IndicatorConfig(@JvmField val colors: IndicatorColors)

/**
 * A step indicator (ChipRowLambda 18: the model's step count and current step, drawn in the style's dots with the
 * config's colours, padded by InsetDefaults.CONTENT): one round dot per step in a row, the current one in its own
 * colour.
 */
object Indicators {
    @Composable
    fun draw(total: Int, current: Int, style: IndicatorStyle, modifier: Modifier, colors: IndicatorColors) {
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(style.spacing.dp)) {
            for (step in 0 until total) {
                Box(
                    Modifier.size(style.dotSize.dp)
                        .background(if (step == current) colors.current else colors.other, CircleShape),
                )
            }
        }
    }
}
