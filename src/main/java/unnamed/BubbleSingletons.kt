package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * ChatBubbleUiKt.BubbleLeftIcon / BubbleRightIcon's content (SingletonContentLambda 23, 24: the item before
 * RenderTask's outgoing and incoming lists): the side's arrow icon.
 */
@Composable
fun BubbleSideIcon(left: Boolean) {
    Icon(if (left) Icons.AutoMirrored.Filled.KeyboardArrowLeft else Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
}

/** ChatBubbleUiKt.BubbleSwatchBorder's content (SingletonSlotLambda 28): a colour swatch's 1 dp round outline. */
@Composable
fun BubbleSwatchOutline() {
    Box(Modifier.fillMaxSize().border(1.dp, MaterialTheme.colorScheme.outline, CircleShape))
}
