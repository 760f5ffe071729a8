package unnamed

/**
 * The notification action's intent read back, under the names NotificationActionReceiver calls: its
 * action's type (NotificationActions.parseActionType) and the action handed to the handlers.
 */
object NotificationIntentBuilder {
    @JvmStatic
    fun parseActionType(action: String?): NotificationActionType? = NotificationActions.parseActionType(action)

    @JvmStatic
    fun buildNotificationData(type: NotificationActionType, group: GroupRecord, tag: String?, id: Int?): NotificationData =
        NotificationData(type, group, tag, id)
}
