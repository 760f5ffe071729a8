package unnamed

/**
 * ChatListItemAction kind 2 (ConnectionStatusContent: the chat list's search field): a typed query
 * handed to the screen's onSearchStateChange as the search state's copy with that query
 * (ActionDispatcher5 17, as ActionMapper 0 hands on the spoken one).
 */
class ChatListItemAction(val onSearchStateChange: (Any?) -> Any?, val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(query: Any?): Any? = onSearchStateChange(ActionDispatcher5(query as String, 17.toByte()))
}
