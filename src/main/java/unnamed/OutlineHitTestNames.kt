@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.asAndroidPath

/**
 * Compose's outline types and the path members under the names that NativePushFallbackKt's copy of
 * compose-ui's outline hit test (isPointInShape, isPointInPath) gives them: R8 had inlined the
 * value classes, so a corner radius is read as its packed x/y floats and a path operation as its int.
 */
typealias ShapeOutline = Outline
typealias RectangleOutline = Outline.Rectangle
typealias RoundedOutline = Outline.Rounded
typealias GenericOutline = Outline.Generic

val RoundRect.topLeftRadius: Long get() = topLeftCornerRadius.packedValue
val RoundRect.topRightRadius: Long get() = topRightCornerRadius.packedValue
val RoundRect.bottomRightRadius: Long get() = bottomRightCornerRadius.packedValue
val RoundRect.bottomLeftRadius: Long get() = bottomLeftCornerRadius.packedValue

/** The platform path behind a Compose path (AndroidPath's own). */
val Path.internalPath: android.graphics.Path get() = asAndroidPath()

/** Path.op with the operation as its int value (0 Difference, 1 Intersect, 2 Union, 3 Xor, 4 ReverseDifference). */
fun Path.op(path1: Path, path2: Path, operation: Int): Boolean = op(path1, path2, PathOperation(operation))
