/*
 * Reads an image's header, plans an export for a quality tier, checks that the job fits a memory
 * budget, then decodes, renders and encodes the picture. `compress` runs the chain in order:
 * `decodeBounds` gives size and orientation, `buildExportOption` gives the mapper and encode
 * limits, `decodeDimension` picks how large to decode, `fitsInMemory` gates the work, and then
 * `decodeDownsampled`, `render` and `compressToLimit` run. `render` draws the source through the
 * mapper's matrix onto a transparent ARGB_8888 bitmap, and `drawStrokes` then paints brush strokes
 * in tiles. Coroutine cancellation is checked between steps, and bitmaps are recycled on every
 * exit.
 */
package unnamed
import kotlinx.coroutines.Dispatchers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

internal class BitmapDecoder2(
    val dispatcher: CoroutineContext = Dispatchers.Default,
    private val memoryLimitProvider: () -> Long = DefaultMemoryLimit,
) {
    /**
     * Estimates two peaks at 4 bytes per pixel and passes only if the larger one is within the
     * budget. Example: a 3000×2000 source (6M px), a 1500×1000 target (1.5M px) and 2M extra bytes
     * give a decode peak of 30,000,000 + 2,000,000 + 1,065,024 = 33,065,024. If `maxEncodedBytes`
     * is the larger term, the JPEG encode peak is 7,048,576×2 + 12,000,000 + 2,000,000 =
     * 28,097,152. The decode peak therefore decides.
     */
    fun fitsInMemory(extraBytes: Int, sourceSize: Pair<Int, Int>, option: ExportOption): Boolean {
        // Multiplying as Long keeps large sides from overflowing Int.
        val sourcePixels = sourceSize.first.toLong() * sourceSize.second
        val targetSize = option.mapper.targetSize
        val targetPixels = targetSize.width.toLong() * targetSize.height
        val extra = extraBytes.toLong()
        val encodeSpec = option.encodeSpec
        val targetBytes = targetPixels * 4L

        // Peak while both bitmaps are alive versus peak while the output is being encoded.
        val decodePeakBytes = (sourcePixels + targetPixels) * 4L + extra + 1065024L
        // For the encode peak, the smaller of `maxEncodedBytes` and the target bytes plus a fixed
        // margin is counted twice. The target bitmap is added, counted twice for JPEG, along with
        // the extra bytes.
        val encodePeakBytes = min(encodeSpec.maxEncodedBytes.toLong(), 1048576L + targetBytes) * 2L +
                (targetBytes * (if (encodeSpec.format == OutputFormat.Jpeg) 2L else 1L) + extra)

        return max(decodePeakBytes, encodePeakBytes) <= memoryLimitProvider()
    }

    /**
     * Takes ownership of `source` and always recycles it: after the draw on success, or in
     * `finally` otherwise. On cancellation the output is recycled and the exception is rethrown.
     * An OutOfMemoryError or RuntimeException recycles the output and returns null.
     */
    suspend fun render(source: Bitmap, mapper: OrientationMapper): Bitmap? {
        var output: Bitmap? = null
        try {
            val targetSize = mapper.targetSize
            output = Bitmap.createBitmap(targetSize.width, targetSize.height, Bitmap.Config.ARGB_8888)
            output.setHasAlpha(true)

            val canvas = Canvas(output)
            // Clearing first leaves any area the matrix does not cover transparent.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR)
            val matrix = createMatrix(source.width, source.height, mapper)
            // Save and restore keep the matrix from applying to the strokes, which
            // `transformPoint` has already mapped into output coordinates.
            canvas.save()
            canvas.concat(matrix)
            canvas.drawBitmap(
                source,
                0f,
                0f,
                Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
            )
            canvas.restore()
            // Frees the source before stroke tiles are allocated.
            source.recycle()

            // Cancellation is checked between the image draw and the strokes, and `catch` recycles
            // the output.
            currentCoroutineContext().ensureActive()
            drawStrokes(canvas, mapper)
            return output
        } catch (failure: CancellationException) {
            output?.recycle()
            throw failure
        } catch (failure: OutOfMemoryError) {
            output?.recycle()
            return null
        } catch (failure: RuntimeException) {
            output?.recycle()
            return null
        } finally {
            if (!source.isRecycled) source.recycle()
        }
    }

    /** The picture's header (decodeBounds): DecodeSuccess with its ImageSourceInfo, or DecodeFailure. */
    fun decode(bytes: ByteArray): DecodeResult = decodeBounds(bytes)

    /**
     * The picture for the editor, turned by its orientation, its longest side at most the export's
     * 4096; null when the bytes do not decode.
     */
    fun decodeBytes(bytes: ByteArray): Bitmap? = ImageDecoder2.decodeDownsampled(4096, true, bytes)

    /**
     * The export option of the picture with the recipe at the target quality (its mapper's target size
     * is what the quality picker shows, MediaSlotViewModel.formatDimensions); null when the crop is not
     * exportable.
     */
    fun decodeForTarget(source: ImageSourceInfo, recipe: PhotoEditRecipe, target: MediaQuality): PhotoEditorOutputPlan? =
        buildExportOption(source, recipe, target)

    /**
     * Renders the picture with the recipe at the quality's export option and encodes it within the
     * option's limits: null when its bounds cannot be read, the crop is not exportable, the job would
     * not fit in memory, or the decode, render or encode fails.
     */
    suspend fun compress(bytes: ByteArray, recipe: PhotoEditRecipe, quality: MediaQuality): CompressedImage? {
        // Any failure in header reading or export planning ends with null before any pixels are
        // allocated.
        val info = (decodeBounds(bytes) as? DecodeSuccess)?.image ?: return null
        val option = buildExportOption(info, recipe, quality) ?: return null
        val mapper = option.mapper
        // The source is decoded, oriented, with its longest side at decodeDimension.
        val dimension = decodeDimension(info, mapper)
        val longest = max(info.size.width, info.size.height)
        // Scales the full picture so its longest side equals `dimension`. Example: 4000×3000 at
        // 2000 gives 2000×1500. Long math avoids overflow, and `max(1, …)` keeps each side at
        // least 1 px.
        val decodeSize = Pair(
            max(1, (info.size.width.toLong() * dimension / longest).toInt()),
            max(1, (info.size.height.toLong() * dimension / longest).toInt())
        )
        // The compressed byte count is passed as the extra bytes that stay alive during the work.
        if (!fitsInMemory(bytes.size, decodeSize, option)) return null
        val source = ImageDecoder2.decodeDownsampled(dimension, true, bytes) ?: return null
        val output = render(source, mapper) ?: return null
        // The context is captured because the lambda given to `compressToLimit` is not a suspend
        // function, yet must still check cancellation.
        val context = currentCoroutineContext()
        val encoded = ImageDecoder2.compressToLimit(output, option.encodeSpec) { context.ensureActive() } ?: return null
        return CompressedImage(encoded)
    }

    companion object {
        /**
         * Chooses the longest side to decode at, so that the rotated crop still covers the target
         * without upscaling. The result is clamped between the target's longest side and the
         * source's longest side. Example: a 4000×3000 size with a 0.5×0.5 crop gives 2000×1500,
         * and one quarter turn makes it 1500×2000. A 750×1000 target gives a scale of 0.5, so the
         * result is ceil(4000×0.5) = 2000, which lies within [1000, 4000].
         */
        fun decodeDimension(info: ImageSourceInfo, mapper: OrientationMapper): Int {
            val size = info.size
            val edits = mapper.rotation
            val targetSize = mapper.targetSize

            val croppedWidth = edits.crop.width * size.width
            val croppedHeight = edits.crop.height * size.height
            // Odd quarter turns swap the cropped sides.
            val evenTurns = edits.quarterTurns % 2 == 0
            val rotatedWidth = if (evenTurns) croppedWidth else croppedHeight
            val rotatedHeight = if (evenTurns) croppedHeight else croppedWidth

            // `coerceAtLeast(1f)` avoids division by zero, and `coerceAtMost(1f)` stops the decode
            // from growing beyond the source.
            val scale = min(
                targetSize.width / rotatedWidth.coerceAtLeast(1f),
                targetSize.height / rotatedHeight.coerceAtLeast(1f)
            ).coerceAtMost(1f)

            var dimension = ceil(max(size.width, size.height) * scale).toInt()
            val lower = max(targetSize.width, targetSize.height)
            if (dimension < lower) dimension = lower
            val upper = max(size.width, size.height)
            if (dimension > upper) return upper
            return dimension
        }

        /**
         * Checks in order: empty bytes, an unknown MIME type, animation, and then a bounds-only
         * decode that allocates no pixels. Each side must be at most 32768, the pixel count at
         * most 200,000,000, and the aspect ratio at most 100. For example, 10000×90 has a ratio of
         * about 111 and fails with AspectRatioLimit. Exceptions and OutOfMemoryError both map to
         * InvalidBounds.
         */
        fun decodeBounds(bytes: ByteArray): DecodeResult {
            if (bytes.isEmpty()) return DecodeFailure(DecodeError.Empty)
            val mimeType = ImageFormats.detectMimeType(bytes) ?: return DecodeFailure(DecodeError.Unsupported)
            if (ImageFormats.animationType(bytes) != AnimationType.STATIC) {
                return DecodeFailure(DecodeError.Animated)
            }

            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            return try {
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                val width = options.outWidth
                val height = options.outHeight
                if (width <= 0 || height <= 0) {
                    DecodeFailure(DecodeError.InvalidBounds)
                } else if (width > 32768 || height > 32768) {
                    DecodeFailure(DecodeError.DimensionLimit)
                } else if (width.toLong() * height > 200000000L) {
                    DecodeFailure(DecodeError.PixelLimit)
                } else if (max(width, height).toDouble() / min(width, height) > 100.0) {
                    DecodeFailure(DecodeError.AspectRatioLimit)
                } else {
                    // The oriented size comes from the orientation tag. Transparency support is
                    // true only for PNG and WebP.
                    val orientation = ImageFormats.readOrientation(bytes)
                    val orientedSize = ImageFormats.orientedSize(width, height, orientation)
                    DecodeSuccess(
                        ImageSourceInfo(
                            PixelSize(width, height),
                            PixelSize(orientedSize.first, orientedSize.second),
                            orientation,
                            mimeType,
                            mimeType == "image/png" || mimeType == "image/webp"
                        )
                    )
                }
            } catch (failure: RuntimeException) {
                DecodeFailure(DecodeError.InvalidBounds)
            } catch (failure: OutOfMemoryError) {
                DecodeFailure(DecodeError.InvalidBounds)
            }
        }

        /**
         * Returns null when the crop is too small or the mapper cannot be built; the `runCatching`
         * wraps only the mapper creation. The minimum side is the larger of 32 px and 1% of the
         * shorter side. For example, 4000×3000 gives max(32, 30) = 32, so a crop 20 px wide is
         * rejected. 10000×8000 gives 80.
         */
        fun buildExportOption(info: ImageSourceInfo, edits: EditSpec, quality: ExportQuality): ExportOption? {
            val size = info.size
            val width = size.width
            val height = size.height
            // Crops smaller than 32 px or 1% of the shorter side are not exportable.
            val minSide = max(32f, min(width, height) * 0.01f)
            val crop = edits.crop
            if (crop.width * width >= minSide && crop.height * height >= minSide) {
                // The quality's maximum dimension is capped at 4096 for both the mapper and the
                // encode spec.
                val maxDimension = min(quality.maxDimension, 4096)
                val mapper = runCatching {
                    MapperFactory.create(info.rawSize, info.orientation, edits, maxDimension, 12000000L)
                }.getOrNull()
                if (mapper != null) {
                    // PNG is chosen only for Original quality with a source format that supports
                    // transparency; every other case encodes as JPEG.
                    val format =
                        if (quality == ExportQuality.Original && info.supportsTransparency) OutputFormat.Png
                        else OutputFormat.Jpeg
                    // Ordinals 0 and 1 are labelled Standard, and 2 and 3 are labelled HD. Any
                    // other ordinal throws, outside the `runCatching`.
                    val tier = when (quality.ordinal) {
                        0, 1 -> "Standard"
                        2, 3 -> "HD"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val encodeSpec = EncodeSpec(maxDimension, 12000000L, format, quality.jpegQuality, 33554432)
                    val targetSize = mapper.targetSize
                    // Builds a label such as "HD · 1920 × 1080" from the mapper's target size.
                    val label = "$tier \u00b7 ${targetSize.width} \u00d7 ${targetSize.height}"
                    return ExportOption(quality, mapper, encodeSpec, label)
                }
            }
            return null
        }

        /**
         * Copies the mapper's affine transform into a row-major 3×3 Android Matrix whose last row
         * is 0, 0, 1, so the matrix applies no perspective.
         */
        fun createMatrix(width: Int, height: Int, mapper: OrientationMapper): Matrix {
            val transform = mapper.createMatrix(width, height)
            return Matrix().apply {
                setValues(
                    floatArrayOf(
                        transform.scaleX,
                        transform.skewX,
                        transform.translateX,
                        transform.skewY,
                        transform.scaleY,
                        transform.translateY,
                        0f,
                        0f,
                        1f
                    )
                )
            }
        }

        /**
         * Maps each stroke into output coordinates and prepares its segments, paint and padded
         * bounds. It then walks the output in 512 px tiles, row by row. Only the strokes that
         * intersect a tile are drawn into a padded tile bitmap, and the unpadded centre is copied
         * onto the canvas. Erase strokes use CLEAR inside the tile, so they remove strokes drawn
         * earlier in that tile. Because the tile is composited with the default source-over mode,
         * cleared pixels leave the picture beneath visible.
         */
        suspend fun drawStrokes(canvas: Canvas, mapper: OrientationMapper) {
            val edits = mapper.rotation
            val targetSize = mapper.targetSize
            val outputWidth = targetSize.width

            if (edits.strokes.isNotEmpty()) {
                val crop = edits.crop
                val prepared = edits.strokes.map { stroke ->
                    val points = stroke.points.map { mapper.transformPoint(it) }
                    // A single-point stroke is drawn as a dot.
                    val dot = points.singleOrNull()

                    // n points give n−1 segments of 4 floats each, so 3 points fill 8 floats and a
                    // single point gives an empty array.
                    val lines = FloatArray(max(0, points.size - 1) * 4)
                    for (index in 0 until points.size - 1) {
                        val start = points[index]
                        val end = points[index + 1]
                        val offset = index * 4
                        lines[offset] = start.x
                        lines[offset + 1] = start.y
                        lines[offset + 2] = end.x
                        lines[offset + 3] = end.y
                    }

                    val sourceSize = mapper.sourceSize
                    var cropWidth = crop.width * sourceSize.width
                    val cropHeight = crop.height * sourceSize.height
                    // With odd quarter turns, the crop's height becomes the output's width.
                    if (edits.quarterTurns % 2 != 0) cropWidth = cropHeight
                    // Converts source pixels to output pixels across the crop. Example: a crop
                    // 2000 px wide drawn into a 1000 px output gives 0.5. A `widthFraction` of
                    // 0.01 on a 3000 px shorter side then gives a line width of 30×0.5 = 15 px,
                    // with a minimum of 1 px.
                    val scale = outputWidth.toFloat() / cropWidth.coerceAtLeast(1f)
                    val lineWidth =
                        (stroke.widthFraction * min(sourceSize.width, sourceSize.height) * scale).coerceAtLeast(1f)

                    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        style = Paint.Style.STROKE
                        strokeWidth = lineWidth
                        strokeCap = Paint.Cap.ROUND
                        strokeJoin = Paint.Join.ROUND
                        color = stroke.color

                        if (stroke.mode == BrushMode.Erase) {
                            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                        }
                    }

                    val bounds = RectF(
                        points.minOf { it.x },
                        points.minOf { it.y },
                        points.maxOf { it.x },
                        points.maxOf { it.y }
                    )
                    // A negative inset grows the bounds by half the line width plus 1 px, so round
                    // caps count in the tile intersection test.
                    val padding = -lineWidth / 2f - 1f
                    bounds.inset(padding, padding)

                    PreparedStroke(lines, paint, bounds, dot)
                }

                // Strokes are rendered in 512 px tiles with a 2 px overlap.
                val outputHeight = targetSize.height
                var top = 0
                while (top < outputHeight) {
                    // Cancellation is checked once per row of tiles.
                    currentCoroutineContext().ensureActive()
                    val bottom = min(top + 512, outputHeight)

                    var left = 0
                    while (left < outputWidth) {
                        val right = min(left + 512, outputWidth)
                        // A 2 px padding lets anti-aliased edges near a seam be drawn; only the
                        // unpadded area is copied back. Example: for a 1100 px output width, the
                        // tiles span 0–512, 512–1024 and 1024–1100, and the second tile renders
                        // 510–1026.
                        val paddedLeft = max(0, left - 2)
                        val paddedTop = max(0, top - 2)
                        val paddedRight = min(outputWidth, right + 2)
                        val paddedBottom = min(outputHeight, bottom + 2)
                        val tileBounds = RectF(
                            paddedLeft.toFloat(),
                            paddedTop.toFloat(),
                            paddedRight.toFloat(),
                            paddedBottom.toFloat()
                        )

                        val visible = prepared.filter { RectF.intersects(it.bounds, tileBounds) }
                        // Tiles that no stroke touches allocate no bitmap.
                        if (visible.isNotEmpty()) {
                            val tile = Bitmap.createBitmap(
                                paddedRight - paddedLeft,
                                paddedBottom - paddedTop,
                                Bitmap.Config.ARGB_8888
                            )
                            tile.setHasAlpha(true)
                            try {
                                val tileCanvas = Canvas(tile)
                                tileCanvas.drawColor(0, PorterDuff.Mode.CLEAR)
                                // Translating by the padded origin places output-coordinate
                                // strokes correctly inside the tile.
                                tileCanvas.translate(-paddedLeft.toFloat(), -paddedTop.toFloat())

                                for (stroke in visible) {
                                    val dot = stroke.dot
                                    val paint = stroke.paint
                                    if (dot != null) {
                                        tileCanvas.drawPoint(dot.x, dot.y, paint)
                                    } else {
                                        tileCanvas.drawLines(stroke.lines, paint)
                                    }
                                }

                                // The source rectangle is the unpadded area expressed in tile
                                // coordinates, and the destination is the same area on the output.
                                canvas.drawBitmap(
                                    tile,
                                    Rect(left - paddedLeft, top - paddedTop, right - paddedLeft, bottom - paddedTop),
                                    Rect(left, top, right, bottom),
                                    null
                                )
                            } finally {
                                // Each tile is recycled even when drawing throws, so at most one
                                // tile is alive at a time.
                                tile.recycle()
                            }
                        }

                        left = right
                    }

                    top = bottom
                }
            }
        }
    }
}
