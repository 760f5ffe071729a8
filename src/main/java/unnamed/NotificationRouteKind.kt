package unnamed

/** The route kinds of a notification tap; the tap's KIND extra holds the name. */
enum class NotificationRouteKind {
    MESSAGE,
    INVITE,
    CHAT_LIST,
}
