package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipDefaults
import androidx.compose.runtime.Composable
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
