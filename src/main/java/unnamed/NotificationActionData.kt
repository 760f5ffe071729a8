package unnamed

import androidx.work.Data

fun notificationActionFromData(data: Data): NotificationData? {
    val action = data.getString("action")
    val accountRef = data.getString("account_ref")
    val groupIdHex = data.getString("group_id_hex")
    val messageIdHex = data.getString("message_id_hex")
    val targetKind = data.getString("target_kind")
    val notificationTag = data.getString("notification_tag")
    // Int.MIN_VALUE marks a missing or non-Int notification_id, so a stored Int.MIN_VALUE also
    // reads back as null.
    val missing: Any = Int.MIN_VALUE
    val rawId = data.keyValueMap.get("notification_id")
    val idValue = ((if (rawId is Int) rawId else missing) as Number).toInt()
    val notificationId: Int? = if (idValue == Int.MIN_VALUE) null else idValue
    val type = NotificationActions.parseActionType(action)
    // Null is returned when either the action type or the target cannot be parsed.
    if (type != null) {
        val target = NotificationUiHelpers.toGroupRecord(accountRef, groupIdHex, messageIdHex, targetKind)
        if (target != null) {
            return NotificationData(type, target, notificationTag, notificationId)
        }
    }
    return null
}

fun notificationActionToData(action: NotificationData): Data {
    val actionName: String
    // The ordinal switch follows the declaration order of the action types; reordering them
    // changes the action string written.
    when (action.type.ordinal) {
        0 -> actionName = "dev.ipf.whitenoise.android.action.REPLY_NOTIFICATION"
        1 -> actionName = "dev.ipf.whitenoise.android.action.REACT_NOTIFICATION"
        2 -> actionName = "dev.ipf.whitenoise.android.action.MARK_NOTIFICATION_READ"
        else -> throw v63.a()
    }
    val target = action.group
    // A missing message id is written as an empty string. notification_id goes in as is and may be
    // null.
    val pairs = arrayOf<Pair<String, Any?>>(
        Pair("action", actionName),
        Pair("account_ref", target.accountPubkey),
        Pair("group_id_hex", target.groupIdHex),
        Pair("message_id_hex", target.messageId ?: ""),
        Pair("target_kind", target.kind.name),
        Pair("notification_tag", action.tag),
        Pair("notification_id", action.id),
    )
    val builder = Data.Builder()
    // The loop bound 7 must match the number of pairs above.
    for (i in 0 until 7) {
        val pair = pairs[i]
        builder.put(pair.first, pair.second)
    }
    return builder.build()
}

/** [notificationActionToData] as ChatWorkManager calls it on the action (`params.toInputData()`). */
fun NotificationData.toInputData(): Data = notificationActionToData(this)

/** [notificationActionFromData] as the mark-read worker calls it on its input. */
fun Data.parseNotificationAction(): NotificationData? = notificationActionFromData(this)
