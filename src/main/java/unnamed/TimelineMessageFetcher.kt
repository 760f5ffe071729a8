/*
 * Fetches one message page for a group and account and keeps the first message only when its id
 * matches the requested one. The page fetch runs under `fetchMutex` and is skipped if the epoch is
 * already stale. The epoch is checked again after the fetch, before storing, and in `finally`, so
 * results from an old epoch are never stored. A match is copied into an app record, mapped to a
 * timeline item, added to `fetchedMessages`, and published.
 */
package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.TimelinePageFfi
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Fetches a single timeline message and stores its mapped item while the epoch is still current.
 * Failures other than cancellation are dropped; the id leaves the pending set only while the epoch
 * still matches.
 */
class TimelineMessageFetcher(
    private val resource: ChatRepository,
    private val epochValue: Long,
    private val messageIdHex: String,
    private val groupIdHex: String,
    private val accountPubkeyHex: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(resource) {
            // The pending set is read once at the start, and the id is removed from this same set
            // in `finally`.
            val pendingIds = pendingMessageIds
            try {
                val page: TimelinePageFfi? = fetchMutex.withLock {
                    if (!isCurrentEpoch(epochValue)) {
                        null
                    } else {
                        try {
                            accounts.runOperation("WhiteNoise.marmot.timelineMessages") {
                                timelineMessages(groupIdHex, accountPubkeyHex, 1u)
                            }
                        } catch (e: Throwable) {
                            // Cancellation is rethrown so the coroutine still cancels; any other
                            // fetch error becomes a null page.
                            if (e is CancellationException) throw e
                            null
                        }
                    }
                }
                // The epoch can change during the fetch; returning here stores nothing, but
                // `finally` still runs.
                if (!isCurrentEpoch(epochValue)) return
                // Only the first message of the page is considered, and a different id there ends
                // the attempt.
                val uid = page?.messages?.firstOrNull()
                    ?.takeIf { it.messageIdHex == messageIdHex }
                    ?: return

                // `recordedAt` is filled from the message's `timelineAt`; every other field is
                // copied under its own name.
                val record = AppMessageRecordFfi(
                    messageIdHex = uid.messageIdHex,
                    direction = uid.direction,
                    groupIdHex = uid.groupIdHex,
                    sender = uid.sender,
                    plaintext = uid.plaintext,
                    contentTokens = uid.contentTokens,
                    kind = uid.kind,
                    tags = uid.tags,
                    sourceEpoch = uid.sourceEpoch,
                    retentionSeconds = uid.retentionSeconds,
                    retentionExpiresAt = uid.retentionExpiresAt,
                    recordedAt = uid.timelineAt,
                    receivedAt = uid.receivedAt,
                )
                val item = MessageFilters.toTimelineItem(record) ?: return
                if (isCurrentEpoch(epochValue)) {
                    // A new map is assigned instead of mutating the old one: a singleton map when
                    // empty, otherwise a copy that keeps insertion order and adds or replaces this
                    // id.
                    fetchedMessages = if (fetchedMessages.isEmpty()) {
                        Collections.singletonMap(messageIdHex, item)
                    } else {
                        LinkedHashMap(fetchedMessages).also { it[messageIdHex] = item }
                    }
                    publishState()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Other failures are ignored.
            } finally {
                // If the epoch changed, the id is left in the pending set.
                if (isCurrentEpoch(epochValue)) {
                    pendingIds.remove(messageIdHex)
                }
            }
        }
    }
}
