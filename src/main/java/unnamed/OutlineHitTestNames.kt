@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.asAndroidPath


val RoundRect.topLeftRadius: Long get() = topLeftCornerRadius.packedValue
val RoundRect.topRightRadius: Long get() = topRightCornerRadius.packedValue
val RoundRect.bottomRightRadius: Long get() = bottomRightCornerRadius.packedValue
val RoundRect.bottomLeftRadius: Long get() = bottomLeftCornerRadius.packedValue

/** The platform path behind a Compose path (AndroidPath's own). */
val Path.internalPath: android.graphics.Path get() = asAndroidPath()

/** Path.op with the operation as its int value (0 Difference, 1 Intersect, 2 Union, 3 Xor, 4 ReverseDifference). */
fun Path.op(path1: Path, path2: Path, operation: Int): Boolean = op(path1, path2, PathOperation(operation))
