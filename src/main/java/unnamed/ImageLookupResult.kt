package unnamed

import androidx.compose.ui.graphics.ImageBitmap

/**
 * What one fetch of the in-memory image cache gives (ImageCache.decodeBitmap, which names them
 * DecodedImage, ImageDecodeFailed and ImageUnavailable; LookupCacheCoroutine kind 0 stores it).
 */
sealed interface ImageLookupResult

/** The image was fetched and decoded. */
data class ImageLookupFound(val image: ImageBitmap) : ImageLookupResult

/** The fetch was too large or the bytes did not decode; the key rests for a minute. */
object ImageLookupFailed : ImageLookupResult

/** No backend is set to fetch with. */
object ImageLookupSkipped : ImageLookupResult

typealias DecodedImage = ImageLookupFound
typealias ImageDecodeFailed = ImageLookupFailed
typealias ImageUnavailable = ImageLookupSkipped
