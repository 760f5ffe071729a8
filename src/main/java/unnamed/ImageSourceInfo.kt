package unnamed

/**
 * What a picture's header tells before its pixels are decoded (BitmapDecoder2.decodeBounds): its size
 * as stored, its size once its orientation is applied (which the editor's crop and the decode size
 * read), the EXIF orientation, the media type, and whether the format keeps transparency (PNG, WebP).
 * The photo editor hands it on as its DragCallbacks, under its screens' name DecodeRequest (size = rawSize,
 * limit = orientation, imageSize = size).
 */
data class ImageSourceInfo(
    val rawSize: PixelSize,
    val size: PixelSize,
    val orientation: Int,
    val mimeType: String,
    val supportsTransparency: Boolean,
) : DecodeRequest(rawSize, orientation, size)
