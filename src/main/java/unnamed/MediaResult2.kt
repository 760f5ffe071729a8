package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector
import java.io.IOException
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An attachment's picture as the media card draws it (EmojiNormalizer): a decoded still image ([MediaError]) or an
 * animated one ([MediaResultAnimated]); null while nothing is loaded.
 */
sealed class MediaResult2 : MediaLoadState

/** The media card's picture state under the name MediaAttachmentView reads it by: a MediaResult2, or null. */
interface MediaLoadState

/** A decoded still image (MediaAttachmentView's name; the media card's is [MediaError]). */
sealed class BitmapLoaded(@JvmField val bitmap: Bitmap) : MediaResult2()

/** An animated image (MediaAttachmentView's name; the media card's is [MediaResultAnimated]). */
sealed class AnimatedLoaded(@JvmField val drawable: AnimatedImageDrawable) : MediaResult2()

/** A decoded still image, under the name its callers give it (EmojiNormalizer draws its [bitmap]). */
class MediaError(bitmap: Bitmap) : BitmapLoaded(bitmap)

/** An animated image (GIF, animated WebP, PNG or AVIF), drawn as it plays. */
class MediaResultAnimated(drawable: AnimatedImageDrawable) : AnimatedLoaded(drawable)

/** The decode of a downloaded attachment's bytes into what the media card draws. */
object ImageCompressor {
    /** The icon of ContainerDefaults' label row, whose tap removes the entry: material's delete. */
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Delete

    /**
     * [bytes] of an attachment of type [mediaType] decoded off the main thread: an animated image at most 1080 on its
     * longer edge (ImageSizeLimiter), a still one scaled down to fit [maxDim] on its longer edge (ImageDecoder2.decodeDownsampled, as BomTextDecoder
     * decodes the bubble's 1280 and the viewer's 2560); null for a type that is not an image or bytes that do not
     * decode.
     */
    suspend fun compress(bytes: ByteArray, mediaType: String, maxDim: Int): MediaResult2? {
        if (!mediaType.startsWith("image/")) return null
        return withContext(Dispatchers.Default) {
            val animated = if (ImageDecoder2.getAnimationState(bytes) == ImageKind.ANIMATED) {
                try {
                    ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes)), ImageSizeLimiter()) as? AnimatedImageDrawable
                } catch (e: IOException) {
                    null
                }
            } else {
                null
            }
            if (animated != null) MediaResultAnimated(animated)
            else ImageDecoder2.decodeDownsampled(maxDim, false, bytes)?.let { MediaError(it) }
        }
    }

    /** [compress] of the bytes as MediaComposablesKt's loadMediaBytes hands them back (its result is typed Any?). */
    suspend fun compress(bytes: Any?, mediaType: String, maxDim: Int): MediaResult2? = compress(bytes as ByteArray, mediaType, maxDim)
}
