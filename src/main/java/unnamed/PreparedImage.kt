package unnamed

/**
 * An image made ready for upload (ImageDecoder2.prepareForUpload): its metadata stripped
 * ([SuccessResult]), unreadable, not upright or not strippable ([EmptyResult]), or stripped but
 * not decodable ([UnsupportedResult]).
 */
sealed interface PreparedImage

class SuccessResult(@JvmField val image: OriginalImage) : PreparedImage

object EmptyResult : PreparedImage

object UnsupportedResult : PreparedImage
