package unnamed

import android.content.Intent
import android.net.Uri
import dev.ipf.marmotkit.NotificationTriggerFfi
import dev.ipf.marmotkit.NotificationUpdateFfi

/** The tap intents of chat notifications and their shortcuts, as MainActivity reads them back. */
object NotificationIntents {
    /**
     * Writes the route of [target] into [intent] as an OPEN_NOTIFICATION tap. The data's path names
     * [tag] ("unknown" when blank) and TAP_TOKEN carries the [token] issued for it; MainActivity
     * opens the route only when the two verify.
     */
    @JvmStatic
    fun fill(intent: Intent, target: GroupRecord, tag: String, token: String) {
        intent.action = "dev.ipf.whitenoise.android.action.OPEN_NOTIFICATION"
        intent.data = Uri.parse("whitenoise-notify://open/" + tag.ifBlank { "unknown" })
        intent.putExtra("dev.ipf.whitenoise.android.extra.TAP_TOKEN", token)
        intent.putExtra("dev.ipf.whitenoise.android.extra.ACCOUNT_REF", target.accountPubkey)
        intent.putExtra("dev.ipf.whitenoise.android.extra.GROUP_ID_HEX", target.groupIdHex)
        intent.putExtra("dev.ipf.whitenoise.android.extra.MESSAGE_ID_HEX", target.messageId)
        intent.putExtra("dev.ipf.whitenoise.android.extra.KIND", target.kind.name)
    }

    /**
     * Where a tap on [update]'s notification leads: a message to its chat, an invite to the invite,
     * the membership changes to the chat list; null without an account or a group
     * (NotificationUiHelpers.toGroupRecord's rules, as MainActivity reads the route back).
     */
    @JvmStatic
    fun openTargetOf(update: NotificationUpdateFfi): GroupRecord? {
        val kind = when (update.trigger) {
            NotificationTriggerFfi.NEW_MESSAGE -> NotificationRouteKind.MESSAGE
            NotificationTriggerFfi.GROUP_INVITE -> NotificationRouteKind.INVITE
            else -> NotificationRouteKind.CHAT_LIST
        }
        return NotificationUiHelpers.toGroupRecord(update.accountRef, update.groupIdHex, update.messageIdHex, kind.name)
    }
}
