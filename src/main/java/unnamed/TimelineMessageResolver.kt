/*
 * Decides a PublicationState for one timeline message: it fetches a page of the room's messages,
 * indexes them by id, drops handled ids, and takes the preferred id or else one chosen from the
 * remaining candidates. A message with a source id is Published, and an invalidated or deleted one
 * is Unavailable. Otherwise it has the account repository run a room session action and reads the
 * timeline once more.
 */
package unnamed

import dev.ipf.marmotkit.TimelineMessageRecordFfi
import java.util.concurrent.CancellationException

/**
 * Rechecks whether a timeline message has been published.
 */
class TimelineMessageResolver(
    private val repository: SessionGroupClient,
    private val roomId: String,
    private val pageSize: Int,
    private val filter: IdProvider,
    private val excludedIds: List<String>,
    private val lookup: MessageSelection,
    private val marmotClient: AccountRepository,
    private val sessionKey: String,
) {
    suspend fun resolve(): PublicationState {
        val timeline =
            try {
                repository.fetchMessages(roomId, pageSize)
            } catch (failure: CancellationException) {
                // Rethrown so coroutine cancellation is not swallowed by the generic catch below.
                throw failure
            } catch (failure: PublicationException) {
                throw failure
            } catch (_: Exception) {
                // Other failures are not treated as confirmation.
                return PublicationState.Unavailable
            }
        var messagesById =
            ChatUtils.indexById(timeline, filter, excludedIds)
        // Handled ids are excluded, so a preferredId that was already handled yields no target.
        val candidates = messagesById.filterKeys { it !in lookup.handledIds }
        val target =
            lookup.preferredId?.let(candidates::get)
                ?: wk1.W0(candidates.values) as TimelineMessageRecordFfi?
        return when {
            // Without a target, report NotCommitted only when no id was
            // preferred and no candidate is left.
            target == null ->
                if (lookup.preferredId == null && candidates.isEmpty()) PublicationState.NotCommitted
                else PublicationState.Unavailable

            // Checked before the source id, so an invalidated or deleted message is Unavailable
            // even if it has a source id.
            target.invalidationStatus != null || target.deleted ->
                PublicationState.Unavailable

            target.sourceMessageIdHex != null ->
                PublicationState.Published

            else -> {
                // Let the account repository run the room task before the
                // timeline is read again.
                val invalidation = RoomSessionAction(sessionKey, roomId, null, 0)
                marmotClient.execute(invalidation)

                val completed =
                    try {
                        repository.fetchMessages(roomId, pageSize)
                            .firstOrNull { it.messageIdHex == target.messageIdHex }
                    } catch (failure: CancellationException) {
                        throw failure
                    } catch (failure: PublicationException) {
                        throw failure
                    } catch (_: Exception) {
                        null
                    }?.takeIf {
                        it.sourceMessageIdHex != null &&
                            it.invalidationStatus == null
                    }
                if (completed != null) PublicationState.Published else PublicationState.Unavailable
            }
        }
    }
}
