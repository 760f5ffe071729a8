package unnamed

/**
 * The route a notification action's extras name, as NotificationActionReceiver reads it with named
 * arguments (imported there under the name NotificationUiHelpers): NotificationUiHelpers.toGroupRecord.
 */
object NotificationTargets {
    @JvmStatic
    fun notificationTargetOf(accountRef: String?, groupIdHex: String?, messageIdHex: String?, kind: String?): GroupRecord? =
        NotificationUiHelpers.toGroupRecord(accountRef, groupIdHex, messageIdHex, kind)
}
