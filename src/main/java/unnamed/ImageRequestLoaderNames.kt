package unnamed

import android.graphics.Bitmap

// The names ImageRequestLoader.kt (a registry's mutation; a picture's decode for sending, the photo editor's export
// in steps) calls the project's pipeline by: BitmapDecoder2's steps, whose compress runs the same ones in one go.

/** What a mutation's block is handed (Compose's MutatorMutex.mutateWith receiver): any object. */
typealias MutationReceiver = Any

/** The editor's recipe the picture is exported with. */
typealias BitmapSelectSpec = PhotoEditRecipe

/** A picture's header read from its bytes: its bounds, or why they cannot be had. */
sealed class HeaderResult {
    class Failure(val error: DecodeError) : HeaderResult()

    class Success(val header: ImageSourceInfo) : HeaderResult()
}

/** The bytes' header (BitmapDecoder2.decodeBounds). */
fun DecodeRequest.readHeader(bytes: ByteArray): HeaderResult = when (val bounds = BitmapDecoder2.decodeBounds(bytes)) {
    is DecodeFailure -> HeaderResult.Failure(bounds.error)
    is DecodeSuccess -> HeaderResult.Success(bounds.image)
    else -> HeaderResult.Failure(DecodeError.InvalidBounds)
}

/** The export of [header] with recipe [spec] at [options], the quality (BitmapDecoder2.buildExportOption); null for none. */
fun DecodeRequest.selectPlan(header: ImageSourceInfo, spec: BitmapSelectSpec, options: DecodeOptions): PhotoEditorOutputPlan? =
    BitmapDecoder2.buildExportOption(header, spec, options as MediaQuality)

/** The plan's orientation and crop (its mapper) and its encode limits. */
val PhotoEditorOutputPlan.variant: OrientationMapper get() = geometry

val PhotoEditorOutputPlan.outputFormat: OutputPlan get() = pipelinePlan

/** The longest side the picture is decoded at for [variant] (BitmapDecoder2.decodeDimension). */
fun DecodeRequest.sampleSize(header: ImageSourceInfo, variant: OrientationMapper): Int = BitmapDecoder2.decodeDimension(header, variant)

/** Whether decoding at [targetSize] and exporting by [plan] fits in memory beside [extraBytes] (fitsInMemory). */
fun DecodeRequest.fitsBudget(extraBytes: Int, targetSize: Pair<Int, Int>, plan: PhotoEditorOutputPlan): Boolean =
    BitmapDecoder2().fitsInMemory(extraBytes, targetSize, plan)

/** The decoded picture turned, cropped and drawn on by [variant] (BitmapDecoder2.render; the bitmap is its). */
suspend fun DecodeRequest.transform(bitmap: Bitmap, variant: OrientationMapper): Bitmap? = BitmapDecoder2().render(bitmap, variant)

/** The encode's cancel check: nothing to check there, as ImageRequestLoader checks for cancellation between its steps. */
val DecodeRequest.outputConfig: Runnable get() = Runnable {}
