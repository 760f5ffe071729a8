package unnamed

import androidx.compose.ui.input.pointer.PointerId

/** The keys of maps that compare by value. */
object ComparisonKey {
    /**
     * A pointer's key in a map of its start positions (AttachmentSampleCollector fills one under LongKey, and
     * ButtonColors.allExceedThreshold looks a pointer up in it under SampleKey(id), the same key).
     */
    open class LongKey(val id: Long) {
        override fun equals(other: Any?): Boolean = other is LongKey && other.id == id

        override fun hashCode(): Int = id.hashCode()
    }
}

/** LongKey under the name ButtonColors looks it up by; the companion compares two pointer ids. */
class SampleKey(id: Long) : ComparisonKey.LongKey(id) {
    companion object {
        fun same(first: PointerId, second: PointerId): Boolean = first == second

        fun areEqual(first: PointerId, second: PointerId): Boolean = first == second
    }
}
