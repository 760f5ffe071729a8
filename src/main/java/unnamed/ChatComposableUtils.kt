@file:JvmName("ChatComposableUtils")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A chat bubble's plain shape (ChatBubbleContent 0 restarts it): the modifier's box, at most [maxWidth] wide, filled with [color] on rounded corners. */
@Composable
fun bubble(modifier: Modifier, maxWidth: Float, color: Long) {
    Box(modifier.widthIn(max = maxWidth.dp).background(Color(color.toULong()), RoundedCornerShape(12.dp)))
}
