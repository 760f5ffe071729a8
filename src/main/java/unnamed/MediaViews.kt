package unnamed

import android.graphics.BitmapFactory
import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The image that [bytes] hold, decoded once per array; null for no bytes or bytes that are no image. */
@Composable
fun rememberBitmap(bytes: ByteArray?): ImageBitmap? =
    remember(bytes) { bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size)?.asImageBitmap() } }

/**
 * One tile of the pending-attachment grid: the image cropped to [modifier]'s size and, when
 * [hiddenCount] attachments are left out of the grid, "+N" over a 50% scrim.
 */
@Composable
fun ImageWithCountBadge(bytes: ByteArray?, hiddenCount: Int, modifier: Modifier) {
    val bitmap = rememberBitmap(bytes)
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        if (bitmap != null) {
            Image(
                bitmap = bitmap,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        if (hiddenCount > 0) {
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "+$hiddenCount",
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
    }
}

/**
 * The note under a pending attachment's preview (ComposableSwitchLambda 0: one image, or the grid's box): while
 * [visible], [title] and the time of [timestamp] (epoch millis) in a row that calls [onClick] (the retry). White over
 * the scrim when [overImage] (an image is shown), else in the theme's error colour.
 */
@Composable
fun ErrorMessage(visible: Boolean, overImage: Boolean, title: String?, timestamp: Long, modifier: Modifier = Modifier, onClick: () -> Unit) {
    if (!visible) return
    val color = if (overImage) Color.White else MaterialTheme.colorScheme.error
    val time = DateUtils.formatDateTime(LocalContext.current, timestamp, DateUtils.FORMAT_SHOW_TIME)
    Row(modifier = modifier.clickable(onClick = onClick).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        if (title != null) {
            Text(text = title, color = color, style = MaterialTheme.typography.labelMedium, modifier = Modifier.padding(end = 6.dp))
        }
        Text(text = time, color = color, style = MaterialTheme.typography.labelSmall)
    }
}
