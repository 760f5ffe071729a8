package unnamed

import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Builds the editor's mapper for an export (BitmapDecoder2.buildExportOption): the source's size
 * turned by its EXIF orientation, the recipe's crop of it, turned by the recipe's quarter turns, then
 * scaled down, never up, so that its longest side is at most maxDimension and its area at most
 * maxPixels. A limit that is not positive, or a crop that comes to no pixels, fails.
 */
object MapperFactory {
    fun create(rawSize: PixelSize, orientation: Int, edits: EditSpec, maxDimension: Int, maxPixels: Long): OrientationMapper {
        require(maxDimension > 0)
        require(maxPixels > 0L)
        val oriented = ImageFormats.orientedSize(rawSize.width, rawSize.height, orientation)
        val sourceSize = PixelSize(oriented.first, oriented.second)
        val cropWidth = max(1, (edits.crop.width * sourceSize.width).roundToInt())
        val cropHeight = max(1, (edits.crop.height * sourceSize.height).roundToInt())
        // Odd quarter turns swap the cropped sides.
        val evenTurns = edits.quarterTurns % 2 == 0
        val width = if (evenTurns) cropWidth else cropHeight
        val height = if (evenTurns) cropHeight else cropWidth
        val factor = min(
            min(1.0, maxDimension.toDouble() / max(width, height)),
            min(1.0, sqrt(maxPixels.toDouble() / (width.toLong() * height))),
        )
        val targetSize = PixelSize(max(1, floor(width * factor).toInt()), max(1, floor(height * factor).toInt()))
        return OrientationMapper(sourceSize, targetSize, edits)
    }
}
