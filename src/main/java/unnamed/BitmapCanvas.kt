package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * The app's canvas operations (Canvas2) on compose's Canvas (BitmapCanvases: one drawing into an image). Reading
 * chosen where Canvas2's names leave it open: clipRect's int is compose's ClipOp (0 Difference, 1 Intersect, as
 * Canvas2.drawRectangle passes); drawArc leaves the centre out and drawArcFromBounds takes it in; drawImage draws the
 * image's top-left part of the first size into the rectangle at the offset and of the second size; flush and reset
 * are compose's enableZ and disableZ.
 */
class BitmapCanvas(@JvmField val canvas: Canvas) : Canvas2 {
    override fun clipPath(pathHolder: Path) = canvas.clipPath(pathHolder, ClipOp.Intersect)

    override fun clipRect(f: Float, f2: Float, f3: Float, f4: Float, i: Int) =
        canvas.clipRect(f, f2, f3, f4, if (i == 0) ClipOp.Difference else ClipOp.Intersect)

    override fun drawArc(f: Float, f2: Float, f3: Float, f4: Float, f5: Float, f6: Float, paintSpec: PaintSpec) =
        canvas.drawArc(f, f2, f3, f4, f5, f6, false, paintSpec)

    override fun drawArcFromBounds(f: Float, f2: Float, f3: Float, f4: Float, f5: Float, f6: Float, paintSpec: PaintSpec) =
        canvas.drawArc(f, f2, f3, f4, f5, f6, true, paintSpec)

    override fun drawCircle(f: Float, j: Long, paintSpec: PaintSpec) = canvas.drawCircle(Offset(unpackX(j), unpackY(j)), f, paintSpec)

    override fun drawImage(bitmapResult: ImageBitmap, j: Long, j2: Long, j3: Long, paintSpec: PaintSpec) =
        canvas.drawImageRect(bitmapResult, IntOffset.Zero, IntSize((j shr 32).toInt(), j.toInt()),
            IntOffset((j2 shr 32).toInt(), j2.toInt()), IntSize((j3 shr 32).toInt(), j3.toInt()), paintSpec)

    override fun drawImageAt(bitmapResult: ImageBitmap, j: Long, paintSpec: PaintSpec) =
        canvas.drawImage(bitmapResult, Offset(unpackX(j), unpackY(j)), paintSpec)

    override fun drawLine(j: Long, j2: Long, paintSpec: PaintSpec) =
        canvas.drawLine(Offset(unpackX(j), unpackY(j)), Offset(unpackX(j2), unpackY(j2)), paintSpec)

    override fun drawPath(pathHolder: Path, paintSpec: PaintSpec) = canvas.drawPath(pathHolder, paintSpec)

    override fun drawRect(f: Float, f2: Float, f3: Float, f4: Float, paintSpec: PaintSpec) = canvas.drawRect(f, f2, f3, f4, paintSpec)

    override fun drawRectWithPaint(bounds: Rect, paintSpec: PaintSpec) = canvas.drawRect(bounds, paintSpec)

    override fun flush() = canvas.enableZ()

    override fun reset() = canvas.disableZ()

    override fun restore() = canvas.restore()

    override fun rotate(f: Float) = canvas.rotate(f)

    override fun save() = canvas.save()

    override fun scale(f: Float, f2: Float) = canvas.scale(f, f2)

    override fun transformMatrix(fArr: FloatArray) = canvas.concat(Matrix(fArr))

    override fun translate(f: Float, f2: Float) = canvas.translate(f, f2)

    /** A packed Offset's x (upper 32 bits) and y (lower 32 bits), each a float's bits. */
    private fun unpackX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun unpackY(packed: Long): Float = Float.fromBits(packed.toInt())
}
