package unnamed

import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import dev.ipf.marmotkit.TimelinePageFfi
import java.util.concurrent.CancellationException

/**
 * Loads one timeline page for the given cursor and keeps the messages whose
 * plaintext matches [searchQuery]. Returns the matches as (timeline time, message id)
 * pairs, the boundary cursor of the page and whether older messages remain, or null
 * when loading the page fails.
 */
class TimelineSearchLoader(
    private val repository: AccountRepository,
    private val accountId: String,
    private val relayUrl: String,
    private val authToken: String,
    private val searchQuery: String,
) : suspend (ULong?, String?) -> Triple<List<Pair<ULong, String>>, Pair<ULong, String>?, Boolean>? {
    /**
     * The two arguments are the paging cursor, time first and message id second, as returned in
     * the previous result.
     */
    override suspend fun invoke(
        newestCreatedAt: ULong?,
        newestMessageIdHex: String?,
    ): Triple<List<Pair<ULong, String>>, Pair<ULong, String>?, Boolean>? {
        val page =
            runCatching {
                repository.runInBackground(
                    ConversationSyncCoroutine(
                        accountId,
                        relayUrl,
                        authToken,
                        newestCreatedAt,
                        newestMessageIdHex,
                        null,
                        2,
                    ) as suspend (MarmotInterface) -> Any?,
                ) as TimelinePageFfi
            }.getOrElse { error ->
                if (error is CancellationException) {
                    // runCatching also catches cancellation, so it is rethrown here rather than
                    // reported as a failed page.
                    throw error
                }
                return null
            }
        val items =
            page.messages
                .filter {
                    // Deleted messages, non-searchable kinds and blank plaintext are dropped
                    // before the case-insensitive match.
                    !it.deleted &&
                        TextSearchUtils.searchableKinds.contains(it.kind) &&
                        !it.plaintext.isBlank() &&
                        TextSearchUtils.containsIgnoreCase(it.plaintext, searchQuery)
                }
                .map { Pair(it.timelineAt, it.messageIdHex) }
        // The cursor is the oldest message of the whole page, not just of the matches, so paging
        // moves past pages without hits. Equal times are ordered by message id. An empty page
        // gives a null cursor.
        val nextCursor =
            page.messages
                .minWithOrNull(compareBy<TimelineMessageRecordFfi>({ it.timelineAt }, { it.messageIdHex }))
                ?.let { Pair(it.timelineAt, it.messageIdHex) }
        return Triple(items, nextCursor, page.hasMoreBefore)
    }
}
