/*
 * Builds a map from each message kind's id to a prepared notification target, creating one channel
 * per kind; the current kind gets the payload's importance and all others the system default. A
 * channel that cannot be created makes the whole result null.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.currentCoroutineContext

suspend fun buildNotificationChannels(
    channels: ArrayList<MessageKind>,
    current: MessageKind,
    settings: NotificationPayload,
    channelShortcutPublisher: ChannelShortcutPublisher,
    context: Context,
    item: ContextItem,
    sourceId: Long,
): Map<String, PreparedNotificationTarget>? {
    val capacity = CapacityUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(channels, 10))
    // Whatever mapCapacity returns, the map starts with at least 16 slots.
    val capacity8 = capacity.coerceAtLeast(16)
    val result = LinkedHashMap<String, PreparedNotificationTarget>(capacity8)
    for (kind in channels) {
        // Checks for cancellation before each channel is created.
        BoxModifierFactory.ensureActive(currentCoroutineContext())
        val importanceLevel = if (kind == current) settings.importance else ImportanceLevel.SYSTEM_DEFAULT
        val channel = kind.id
        val item2 = requireNotNull(item.name) as String
        val item3 = item.code.toString()
        val serviceEntry = SuspendOwner.createChannel(context, channel, item2, item3, importanceLevel, 32)
        if (serviceEntry == null) {
            Logger2.fail("The active Android notification channel is unavailable")
            return null
        }
        val item4 = requireNotNull(item.name) as String
        // A repeated kind id replaces the earlier target but keeps its first insertion position.
        result.put(kind.id, PreparedNotificationTarget(serviceEntry, item4, sourceId))
    }
    return result
}
