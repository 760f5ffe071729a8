package unnamed

import androidx.compose.ui.input.pointer.PointerId

/**
 * A pointer's key in a map of its samples (ButtonColors.allExceedThreshold looks a pointer's start position up under
 * SampleKey(id)); the companion compares two pointer ids.
 */
data class SampleKey(val id: Long) {
    companion object {
        fun same(first: PointerId, second: PointerId): Boolean = first == second

        fun areEqual(first: PointerId, second: PointerId): Boolean = first == second
    }
}
