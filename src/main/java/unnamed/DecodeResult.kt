package unnamed

/**
 * The outcome of reading a picture's bounds (BitmapDecoder2.decodeBounds), and of a picture's whole decode
 * (ImageRequestLoader: the nested ones).
 */
sealed class DecodeResult {
    /** The bounds could not be read, and why. */
    class InvalidHeader(val error: DecodeError) : DecodeResult()

    /** The recipe or quality gives no export (its crop is not exportable). */
    object NoPlan : DecodeResult()

    /** The decode would not fit in memory. */
    object OverBudget : DecodeResult()

    object DecodeFailed : DecodeResult()

    object TransformFailed : DecodeResult()

    /** The picture could not be encoded within its plan's limits. */
    object ConversionFailed : DecodeResult()

    /** The encoded picture and the plan it was made by. */
    class Decoded(val image: EncodedImage, val plan: PhotoEditorOutputPlan) : DecodeResult()
}

/** The bounds could not be had, and why. */
data class DecodeFailure(val error: DecodeError) : DecodeResult()

/** The bounds and what goes with them. */
data class DecodeSuccess(val image: ImageSourceInfo) : DecodeResult()
