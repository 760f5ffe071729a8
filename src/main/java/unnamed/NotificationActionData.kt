package unnamed

import androidx.work.Data

/**
 * A notification action as the input of its work (NotificationMarkReadWorker reads it back with
 * notificationActionFromData); moved here from MediaComposablesKt.kt, which does not compile yet.
 */
fun notificationActionToData(action: NotificationData): Data? {
    val actionName: String
    // The ordinal switch follows the declaration order of the action types; reordering them
    // changes the action string written.
    when (action.type.ordinal) {
        0 -> actionName = "dev.ipf.whitenoise.android.action.REPLY_NOTIFICATION"
        1 -> actionName = "dev.ipf.whitenoise.android.action.REACT_NOTIFICATION"
        2 -> actionName = "dev.ipf.whitenoise.android.action.MARK_NOTIFICATION_READ"
        else -> {
            v63.a()
            return null
        }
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
