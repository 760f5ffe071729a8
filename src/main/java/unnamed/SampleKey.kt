package unnamed

import androidx.compose.ui.input.pointer.PointerId

/** Compares two pointer ids. */
object SampleKey {
    fun same(first: PointerId, second: PointerId): Boolean = first == second

    fun areEqual(first: PointerId, second: PointerId): Boolean = first == second
}
