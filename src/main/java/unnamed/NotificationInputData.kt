package unnamed

import androidx.work.Data
import androidx.work.workDataOf

/**
 * The work input of a notification action, as ChatWorkManager.markReadRequest calls it: the Data
 * that MediaComposablesKt's notificationActionToData writes (that file is still out of the build).
 */
fun NotificationData.toInputData(): Data = workDataOf(
    "action" to when (type) {
        NotificationActionType.REPLY -> "dev.ipf.whitenoise.android.action.REPLY_NOTIFICATION"
        NotificationActionType.REACT -> "dev.ipf.whitenoise.android.action.REACT_NOTIFICATION"
        NotificationActionType.MARK_READ -> "dev.ipf.whitenoise.android.action.MARK_NOTIFICATION_READ"
    },
    "account_ref" to group.accountPubkey,
    "group_id_hex" to group.groupIdHex,
    // A missing message id is written as an empty string; notification_id may be null.
    "message_id_hex" to (group.messageId ?: ""),
    "target_kind" to group.kind.name,
    "notification_tag" to tag,
    "notification_id" to id,
)
