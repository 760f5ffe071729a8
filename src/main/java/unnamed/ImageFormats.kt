package unnamed

/** The header readers that BitmapDecoder2.decodeBounds calls: ImageDecoder2's. */
object ImageFormats {
    fun detectMimeType(bytes: ByteArray): String? = ImageDecoder2.detectMimeType(bytes)

    fun animationType(bytes: ByteArray): AnimationType = ImageDecoder2.getAnimationState(bytes)

    fun readOrientation(bytes: ByteArray): Int = ImageDecoder2.readOrientation(bytes)

    /** The width and height once the orientation is applied (5 to 8 swap them). */
    fun orientedSize(width: Int, height: Int, orientation: Int): Pair<Int, Int> =
        ImageDecoder2.swapIfRotated(width, height, orientation)
}
