package unnamed

import dev.ipf.marmotkit.TimelineMessageQueryFfi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The chat list's message search (SearchLambda, which ChatAppUtils.ChatListScreen runs for a typed
 * query): its lookup, its hits and its empty result.
 */

/** A hit's message text and the matched range in it, from start to end (ComposeLambda4 shows it highlighted). */
class HighlightSpan(@JvmField val text: String, @JvmField val start: Int, @JvmField val end: Int)

/** A chat's message search hit (the positions of a PendingOrder, read by the chat rows). */
class ResourceEntry(@JvmField val highlight: HighlightSpan)

/** The search's empty result: no source to search or a blank query. */
object TransitionMode {
    @JvmField val EMPTY: Map<String, ResourceEntry> = emptyMap()
}

/**
 * The lookup (kind 7, on the IO pool): for each chat shown (ChatListItems, whatever the caller's
 * cast says), the core's newest message of that chat that contains the query, asked as the
 * session's account; chat id to its hit. The range is where the query stands in the text, whatever
 * the case of its letters, empty where it does not.
 */
class SearchLambdaInner(
    val chats: List<*>,
    val source: ChatRepository,
    val account: String,
    val query: String,
    val lowerQuery: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { lookup() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun lookup(): Map<String, ResourceEntry> {
        val hits = LinkedHashMap<String, ResourceEntry>()
        for (chat in chats) {
            val groupId = (chat as ChatListItem).groupIdHex
            val page = source.accountManager.marmot.timelineMessages(
                account,
                TimelineMessageQueryFfi(groupId, query, null, null, null, null, 1u),
            )
            val text = page.messages.lastOrNull()?.plaintext ?: continue
            val start = text.indexOf(query, ignoreCase = true)
            hits[groupId] = ResourceEntry(HighlightSpan(text, start, if (start < 0) start else start + query.length))
        }
        return hits
    }
}
