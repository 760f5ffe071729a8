package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The reply preview's content inside its bordered surface (ChatComposables.renderReplyPreview, through ReplyPreviewSurfaceContent): the
 * media's thumbnail (loaded through ImageCache by its key) or the media kind's icon, the title (who is answered)
 * over the one-line preview text, in the colours renderReplyPreview resolved (packed Color values), and a close
 * button when there is an onClose (the composer's preview; the message bubble's quote has none). The column takes
 * the row's free width when the preview fills the width.
 */
@Composable
fun ReplyPreviewContent(
    titleColor: Long,
    fillWidth: Boolean,
    onClose: (() -> Unit)?,
    title: String,
    mediaPreview: String?,
    icon: ImageVector?,
    textColor: Long,
    previewText: String?,
) {
    Row(Modifier.padding(horizontal = 10.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        val thumbnail by produceState<ImageBitmap?>(null, mediaPreview) {
            value = mediaPreview?.let { ImageCache.loadBitmap(it) }
        }
        val image = thumbnail
        if (image != null) {
            Image(image, contentDescription = null, contentScale = ContentScale.Crop,
                modifier = Modifier.size(36.dp).clip(RoundedCornerShape(6.dp)))
            Spacer(Modifier.width(8.dp))
        } else if (icon != null) {
            Icon(icon, contentDescription = null, tint = Color(titleColor.toULong()), modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
        }
        Column(if (fillWidth) Modifier.weight(1f) else Modifier) {
            Text(title, color = Color(titleColor.toULong()), style = MaterialTheme.typography.labelMedium,
                maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (previewText != null) {
                Text(previewText, color = Color(textColor.toULong()), style = MaterialTheme.typography.bodySmall,
                    maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        if (onClose != null) {
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close))
            }
        }
    }
}
