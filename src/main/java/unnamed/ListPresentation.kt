package unnamed

/**
 * How the conversation's list is laid out after a message sync (MessageSyncJob): the loading rows
 * shown before the messages (0 or 1), the optimistic row at the top (0 or 1), and the visible
 * entries in order, each as its list key and message id.
 */
class ListPresentation(
    @JvmField val loadingRows: Int,
    @JvmField val optimisticTopRows: Int,
    @JvmField val entries: List<Pair<Any?, String>>,
)
