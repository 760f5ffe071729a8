package unnamed

/**
 * The chat list's search for a chat outside the list (ChatAppUtils.ChatSearchResult): none, being
 * resolved, found (its target, which the list may know as a chat), or an error shown as a string
 * resource with an optional format argument.
 */
interface ChatSearchResultState

object SearchResultIdle : ChatSearchResultState

object SearchResultResolving : ChatSearchResultState

class SearchResultFound(private val found: Any?) : ChatSearchResultState {
    fun target(): Any? = found
}

class SearchResultError(private val message: Int, private val arg: Any?) : ChatSearchResultState {
    fun messageRes(): Int = message

    fun argument(): Any? = arg
}
