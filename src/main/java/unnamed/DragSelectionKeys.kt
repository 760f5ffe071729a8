package unnamed

/** The key of the visible item under the offset, or null when the offset falls on no item. */
fun keyAtOffset(ranges: List<MentionRange>, offset: Float): String? =
    ranges.firstOrNull { offset >= it.start && offset < it.end }?.key

/**
 * The selectable keys from the anchor to the key under the pointer, both included, in list order
 * whichever way the drag runs; empty when either key is not in the list.
 */
fun keysBetween(orderedKeys: List<String>, selectableKeys: Set<String>, anchor: String, key: String): List<String> {
    val from = orderedKeys.indexOf(anchor)
    val to = orderedKeys.indexOf(key)
    if (from < 0 || to < 0) return emptyList()
    return orderedKeys.subList(minOf(from, to), maxOf(from, to) + 1).filter { it in selectableKeys }
}
