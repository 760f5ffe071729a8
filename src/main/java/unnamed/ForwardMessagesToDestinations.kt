/*
 * Forwards messages of one conversation to each destination in list order, starting at startIndex
 * so a caller can resume a partly finished run. It first collects the ids of messages already in
 * the timeline, then for each destination reports progress, calls
 * DeveloperToolsUtils.ensureAccessible, sends a forward built for the destination's type, and adds
 * the returned ids to the known set. When a send throws, it fetches the timeline again and
 * compares ids against those known before that send to decide whether the forward was committed
 * anyway. If it can't confirm that, it throws with a ForwardState holding the index.
 */
package unnamed

import dev.ipf.marmotkit.SendSummaryFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class ForwardMessagesToDestinations(
    private val timelineRepository: SessionGroupClient,
    private val conversationId: String,
    private val destinations: List<IdProvider>,
    private val startIndex: Int,
    private val progressCallback: IndexCallback<Int>,
    private val mediaByIndex: Map<Int, List<Any>>,
    private val sender: AccountRepository,
    private val completionCallback: IndexCallback<Int>,
    private val accountId: String
) {
    suspend operator fun invoke(): Unit {
        val timelineItems: Iterable<TimelineMessageRecordFfi> = this.timelineRepository.fetchMessages(
            this.conversationId,
            this.destinations.size
        )
        // Holds every id seen so far, so a later comparison against it only finds messages created
        // by the current send.
        val messageIds: MutableSet<String> = LinkedHashSet<String>()
        val it: Iterator<TimelineMessageRecordFfi> = timelineItems.iterator()
        while (it.hasNext()) {
            val item: TimelineMessageRecordFfi = it.next()
            messageIds.add(item.messageIdHex)
        }
        val destinationCount: Int = this.destinations.size
        var index: Int = this.startIndex
        while (index < destinationCount) {
            // Throws if the coroutine was cancelled, so no further destination is started after
            // cancellation.
            coroutineContext.ensureActive()
            this.progressCallback.invoke(index)
            DeveloperToolsUtils.ensureAccessible(this.sender, this.accountId)
            val destination: IdProvider = this.destinations.get(index)
            val mediaRefs: List<Any> = this.mediaByIndex.get(index) ?: emptyList()
            // Copied before the send so that ids added during this iteration stay out of the
            // baseline.
            val previous: Set<String> = messageIds.toSet()

            try {
                val summary: SendSummaryFfi = when (destination) {
                    is MediaReference -> this.sender.sendForward(
                        Action3(
                            this.accountId,
                            this.conversationId, destination, null,
                        )
                    )
                    is MediaPayload -> {
                        // error() throws an IllegalStateException inside the try, so a missing
                        // media list also goes through the timeline recovery below.
                        if (mediaRefs.isEmpty()) {
                            error("missing destination media references")
                        }

                        this.sender.sendForward(
                            ChatActionContinuation(
                                this.accountId,
                                this.conversationId, mediaRefs, destination, null,
                            )
                        )
                    }
                }
                messageIds.addAll(summary.messageIds)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (sendError: Exception) {
                // The send failed; look in the timeline for a message it may still have committed.
                val forwardState = ForwardState(index, previous, null)
                val items: List<TimelineMessageRecordFfi> = try {
                    this.timelineRepository.fetchMessages(this.conversationId, this.destinations.size)
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (fetchError: Exception) {
                    // Keeps the refetch failure visible on the original send error rather than
                    // losing either one.
                    sendError.addSuppressed(fetchError)
                    throw ForwardException(forwardState, sendError)
                }
                val indexed: Map<String, TimelineMessageRecordFfi> = ChatUtils.indexById(
                    items, destination, mediaRefs
                )
                // Example: previous {a, b} and indexed keys {a, b, c} give newIds {c}, so c is the
                // candidate message.
                val newIds: Set<String> = indexed.keys - previous
                val uniqueId: String? = newIds.firstOrNull()
                val item: TimelineMessageRecordFfi? = uniqueId?.let { indexed[it] }
                // A new item with a source id and no invalidation counts as delivered, so the loop
                // goes on to the completion callback.
                if (item?.sourceMessageIdHex != null && item.invalidationStatus == null) {
                    messageIds.add(item.messageIdHex)
                } else if (item != null && !item.deleted && item.invalidationStatus == null) {
                    val partialState: ForwardState = forwardState
                    throw ForwardException(
                        ForwardState(
                            partialState.index,
                            partialState.remainingIds,
                            item.messageIdHex
                        ), sendError
                    )
                } else {
                    // No new id at all means nothing was committed for this send.
                    if (newIds.isEmpty()) {
                        throw ChannelClosedException2(
                            "forward publish failed before a local commit",
                            sendError
                        )
                    }
                    throw ForwardException(forwardState, sendError)
                }
            }
            // Reached only after a successful send or a recovered one.
            this.completionCallback.invoke(index)
            index++
        }
        return
    }
}
