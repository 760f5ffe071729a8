package unnamed

/** One item of a snapping list as its layout places it (DragRecognizer 17): its key, and its size along the list. */
class SnapListItemInfo(@JvmField val key: Any, @JvmField val size: Int)

/**
 * A snapping list's running layout position (DragRecognizer 17): the offset the next item goes at and the spacing
 * between items.
 */
class offsetSize(@JvmField var offset: Int, @JvmField val spacing: Int) {
    /**
     * Places [item] when its key is still among [keys]: its offset goes into [offsets] under its key, it is added to
     * [placed] and the running offset moves past it and the spacing. An item whose key is gone is added to [removed].
     * Whether the item was placed.
     */
    fun arrange(
        item: SnapListItemInfo,
        placed: ArrayList<SnapListItemInfo>,
        offsets: LinkedHashMap<Any, Int>,
        keys: List<Any>,
        removed: ArrayList<SnapListItemInfo>,
    ): Boolean {
        if (item.key !in keys) {
            removed.add(item)
            return false
        }
        offsets[item.key] = offset
        placed.add(item)
        offset += item.size + spacing
        return true
    }
}
