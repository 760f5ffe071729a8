package unnamed

/** The outcome of reading a picture's bounds (BitmapDecoder2.decodeBounds). */
internal sealed class DecodeResult

/** The bounds could not be had, and why. */
internal data class DecodeFailure(val error: DecodeError) : DecodeResult()

/** The bounds and what goes with them. */
internal data class DecodeSuccess(val image: ImageSourceInfo) : DecodeResult()
