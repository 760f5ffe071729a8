package unnamed

/**
 * A scroll by a packed Offset: SuspendTask 14 dispatches [offset] through the scroll node, negated when [reversed].
 * SuspendTask.kt names it ScrollRequest by import; the package's other ScrollRequest callers (a search anchor's
 * request, a list-and-spec pair) read other members.
 */
class ScrollOffsetRequest(@JvmField val offset: Long, @JvmField val reversed: Boolean)
