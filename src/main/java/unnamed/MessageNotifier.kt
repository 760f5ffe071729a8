package unnamed

import android.content.Context
import dev.ipf.whitenoise.android.R

/**
 * Tells the result of a save of messages' attachments (ConversationLoader, MessageSendTask): the
 * saved text when every attachment was saved, else the failure text, posted as the app's transient
 * notice for [replyTarget]'s message.
 */
object MessageNotifier {
    fun notify(accounts: AccountManager, context: Context, result: SendResult, replyTarget: GroupReplyTarget?) {
        val text = context.getString(if (result.failureCount == 0) R.string.shared_media_saved else R.string.shared_media_save_failed)
        accounts.transientNotice.value = TransientNotice(text, replyTarget)
    }

    fun notifyResult(listStore: AccountManager, context: Context, sendResult: SendResult, replyTarget: GroupReplyTarget?) =
        notify(listStore, context, sendResult, replyTarget)

    /**
     * The picked row's trailing mark (ComposeContentLambda2 6: the contact row whose key is the selected one gets it):
     * the selected check, as the forward and share rows show theirs (ActionIconLambda 16).
     */
    @JvmField
    val selectedIndicator: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(
            ChatEditPolicy.getIcon(),
            androidx.compose.ui.res.stringResource(R.string.selected),
        )
    }
}
