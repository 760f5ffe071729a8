package unnamed

import androidx.compose.ui.graphics.ImageBitmap
import kotlin.coroutines.Continuation

/**
 * AvatarKt.Avatar's picture loader (kind 2, the one kind a file makes), handed to
 * EffectUtilsKt.rememberPreferredState: the picture at [key] through ImageCache (memory first, then
 * a fetch); no key, no picture.
 */
class ImageLoader(
    private val key: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> ImageBitmap? {
    override suspend fun invoke(): ImageBitmap? = key?.let { ImageCache.loadBitmap(it) }
}
