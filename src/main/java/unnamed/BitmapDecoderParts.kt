package unnamed

/*
 * The photo editor's and the image pipeline's types and members under the names that BitmapDecoder2.kt
 * (the edited photo's decode bounds, export option, base render and strokes) gives them: the project's
 * own classes that hold them.
 */

/** An encoded output's image format (OutputPlan's, ImageDecoder2's encoder). */
typealias OutputFormat = ImageFormat2

/** One encoded output's limits: maxDimension, maxPixels, format, jpegQuality, maxEncodedBytes. */
typealias EncodeSpec = OutputPlan

/** The editor's output plan: quality, mapper, encode limits and the label shown for it. */
typealias ExportOption = PhotoEditorOutputPlan

/** The quality a photo is sent at (its ordinal picks the Standard or HD label). */
typealias ExportQuality = MediaQuality

/** The editor's recipe: crop, quarter turns and strokes. */
typealias EditSpec = PhotoEditRecipe

/** A stroke's mode (Erase clears earlier strokes). */
typealias BrushMode = DrawMode

/** Why a picture's bounds cannot be decoded (the same seven cases, in the same order). */
typealias DecodeError = ImageDecodeStatus

/** Whether the bytes hold a still or an animated picture (ImageDecoder2.getAnimationState). */
typealias AnimationType = ImageKind

val PhotoEditorOutputPlan.mapper: OrientationMapper get() = geometry

val PhotoEditorOutputPlan.encodeSpec: OutputPlan get() = pipelinePlan

val PhotoEditRecipe.quarterTurns: Int get() = quarterTurnsClockwise

val NormalizedCropRect.width: Float get() = width()

val NormalizedCropRect.height: Float get() = height()

/** A stroke's width as a fraction of the photo's shorter side (the editor's `widthFraction`). */
val Stroke.widthFraction: Float get() = width
