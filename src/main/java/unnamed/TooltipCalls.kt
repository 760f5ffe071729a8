package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.PopupPositionProvider

/*
 * material3's tooltip position provider under a JVM name that Java can call (the library's is mangled, as it takes
 * a TooltipAnchorPosition and a Dp): PopupPositions.provider hands on to it. R8's call keeps only the $changed word
 * of the two-value form (384: its receiver static), the position folded in; reading chosen: Above, where the plain
 * tooltip stands, with the library's spacing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("tooltipPositionProvider")
fun tooltipPositionProvider(): PopupPositionProvider =
    TooltipDefaults.rememberTooltipPositionProvider(TooltipAnchorPosition.Above)

/*
 * material3's PlainTooltip (the TooltipScope extension) with its nine values in the library's order and defaults
 * (javap: modifier, caretShape, maxWidth, shape, contentColor, containerColor, tonalElevation, shadowElevation,
 * content; maxWidth, shape and the two colours from TooltipDefaults, the elevations 0 dp), the dp values as floats
 * and the colours packed, so that Java (UiComposables.a) can call it with the callers' changed and default masks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("plainTooltip")
fun TooltipScope.plainTooltip(
    modifier: Modifier? = Modifier,
    caretShape: Shape? = null,
    maxWidth: Float = TooltipDefaults.plainTooltipMaxWidth.value,
    shape: Shape? = TooltipDefaults.plainTooltipContainerShape,
    contentColor: Long = TooltipDefaults.plainTooltipContentColor.value.toLong(),
    containerColor: Long = TooltipDefaults.plainTooltipContainerColor.value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    content: @Composable () -> Unit,
) = PlainTooltip(
    modifier ?: Modifier, caretShape, Dp(maxWidth), shape ?: TooltipDefaults.plainTooltipContainerShape,
    Color(contentColor.toULong()), Color(containerColor.toULong()), Dp(tonalElevation), Dp(shadowElevation), content,
)
