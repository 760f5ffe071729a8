package unnamed

/**
 * What a message list shows at one moment (ActionTask 4 reads it from the chat navigator): the key of
 * the item it is anchored at, the items, their count and whether the list is enabled. The scroll
 * helpers (InviteComposables' hasRepeatedValue) compare two in a row to tell that the list settled.
 */
data class ListSnapshot(
    @JvmField val anchorKey: String?,
    @JvmField val items: List<*>,
    @JvmField val itemCount: Int,
    @JvmField val enabled: Boolean,
)
