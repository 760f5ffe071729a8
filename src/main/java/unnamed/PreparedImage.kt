package unnamed

import androidx.compose.material.icons.filled.CloudOff

/**
 * What reading a picked image for upload gives (AttachmentResolver.loadImage): one of the outcomes of
 * ImageDecoder2.prepareForUpload ([PreparedImage]), or the read's own, an image over the byte cap
 * ([ImageEncoder2]).
 */
sealed interface ImageEncodeResult

/**
 * An image made ready for upload (ImageDecoder2.prepareForUpload): its metadata stripped
 * ([SuccessResult], an [ImageEncoder5]), unreadable, not upright or not strippable ([EmptyResult]), or
 * stripped but not decodable ([UnsupportedResult], which is [ImageEncoder4]).
 */
sealed interface PreparedImage : ImageEncodeResult {
    companion object {
        /**
         * The relay status row's mark while offline (RenderLambda, ConnectivityState 1): material-icons'
         * Filled.CloudOff (**reading chosen**, beside ChatEditPolicy.icon's CloudDone while connected).
         */
        @JvmStatic
        fun icon(): androidx.compose.ui.graphics.vector.ImageVector =
            androidx.compose.material.icons.Icons.Filled.CloudOff
    }
}

/** The stripped original, sent as it is (loadImage reads it under this name). */
open class ImageEncoder5(@JvmField val original: OriginalImage) : PreparedImage

class SuccessResult(@JvmField val image: OriginalImage) : ImageEncoder5(image)

/** The picked image is larger than the read may take, or the cap leaves nothing to read. */
object ImageEncoder2 : ImageEncodeResult

object EmptyResult : PreparedImage

/**
 * An image that cannot be used as its bytes stand: its stream did not open (loadImage), or its
 * stripped bytes do not decode (prepareForUpload, as [UnsupportedResult]).
 */
object ImageEncoder4 : PreparedImage
