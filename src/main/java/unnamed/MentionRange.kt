package unnamed

/** A visible list item's key and its top and bottom offsets in the list (updateDragSelection). */
data class MentionRange(val key: String, val start: Int, val end: Int)
