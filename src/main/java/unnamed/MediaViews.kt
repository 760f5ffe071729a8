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
import dev.ipf.marmotkit.SendSummaryFfi
import kotlinx.coroutines.flow.MutableStateFlow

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

/** The chat whose message a reaction goes to (submitReaction): a chat's controller. */
interface ReactionOwner {
    /** The account's reaction so far to the message, null for none. */
    fun ownReaction(messageIdHex: String): String?

    /** Sends [emoji] on the message, or takes it back when it is [current]; the core's summary. */
    suspend fun process(messageIdHex: String, emoji: String, current: String?): SendSummaryFfi?
}

/** A chat's reaction in flight: when it was asked for (ms), 0 while none is. */
class ReactionFlow {
    @JvmField val askedAt = MutableStateFlow(0L)
}

/** Told of a sent reaction: the core's summary, null with no account. */
fun interface ReactionCallback {
    fun onReacted(summary: SendSummaryFfi?)
}

/**
 * Reacts to message [messageIdHex] with [emoji] in [owner]'s chat (NabContinuation is its frame): [flow] holds [askedAt]
 * while the reaction is in flight; the chat's process sends it, or takes it back when it is the account's reaction so
 * far, and [callback] gets the core's summary. Reading no file decides: the long is the time the reaction was asked for.
 */
suspend fun submitReaction(
    owner: ReactionOwner,
    flow: ReactionFlow,
    askedAt: Long,
    callback: ReactionCallback,
    emoji: String,
    messageIdHex: String,
) {
    flow.askedAt.value = askedAt
    try {
        callback.onReacted(owner.process(messageIdHex, emoji, owner.ownReaction(messageIdHex)))
    } finally {
        flow.askedAt.compareAndSet(askedAt, 0L)
    }
}

/** compose-ui-util's packFloats (two floats in one long) under the name MultiAdapter calls it by. */
fun packFloats(first: Float, second: Float): Long = androidx.compose.ui.util.packFloats(first, second)
