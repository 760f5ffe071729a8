package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The button over a media card that holds no picture yet (EmojiNormalizer): its icon and its label ("Tap to
 * download", "Tap to retry") on a dark translucent pill, so that both read over the thumbnail; a tap runs onClick.
 */
object OverlayButtons {
    @JvmStatic
    @Composable
    fun show(icon: ImageVector, label: String, onClick: () -> Unit, modifier: Modifier?) {
        Surface(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            shape = RoundedCornerShape(16.dp),
            color = Color.Black.copy(alpha = 0.6f),
            contentColor = Color.White,
        ) {
            Column(Modifier.padding(horizontal = 12.dp, vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp))
                Text(label)
            }
        }
    }
}
