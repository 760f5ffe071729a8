package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

// PathBuilder's and ImageVector.Builder's members under the shrunk names that Kotlin callers use
// (ChatMessageUtils' chat icon; NAMES.md's PathBuilder and VectorBuilder rows): they hand on to
// the library's.

val PathBuilder.a: List<PathNode> get() = nodes

fun PathBuilder.b(): PathBuilder = close()

fun PathBuilder.d(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

fun PathBuilder.f(dx: Float): PathBuilder = horizontalLineToRelative(dx)

fun PathBuilder.g(x: Float, y: Float): PathBuilder = lineTo(x, y)

fun PathBuilder.h(dx: Float, dy: Float): PathBuilder = lineToRelative(dx, dy)

fun PathBuilder.i(x: Float, y: Float): PathBuilder = moveTo(x, y)

fun PathBuilder.m(dy: Float): PathBuilder = verticalLineToRelative(dy)

fun ImageVector.Builder.b(): ImageVector = build()
