package unnamed

/** The outcome of reading a picture's bounds (BitmapDecoder2.decodeBounds). */
sealed class DecodeResult

/** The bounds could not be had, and why. */
data class DecodeFailure(val error: DecodeError) : DecodeResult()

/** The bounds and what goes with them. */
data class DecodeSuccess(val image: ImageSourceInfo) : DecodeResult()
