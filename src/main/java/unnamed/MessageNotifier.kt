package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * Tells the result of a save of messages' attachments (ConversationLoader, MessageSendTask): the
 * saved text when every attachment was saved, else the failure text, posted as the app's transient
 * notice for [replyTarget]'s message and shown as the app's short toast (no screen shows the
 * transient notice yet: MessageAttachmentUtils.showTransientNoticeHost has no caller).
 */
object MessageNotifier {
    fun notify(accounts: AccountManager, context: Context, result: SendResult, replyTarget: GroupReplyTarget?) {
        val text = context.getString(if (result.successCount == result.attemptCount) R.string.shared_media_saved else R.string.shared_media_save_failed)
        accounts.transientNotice.value = TransientNotice(text, replyTarget)
        accounts.showMessage(text)
    }

    fun notifyResult(listStore: AccountManager, context: Context, sendResult: SendResult, replyTarget: GroupReplyTarget?) =
        notify(listStore, context, sendResult, replyTarget)

    /**
     * The message actions menu's text measurer (ForwardUiKt.ShowMessageActionsMenu), remembered in [composer]'s slot
     * as foundation's rememberTextMeasurer keeps it: made again when the font resolver, density or layout direction
     * changes.
     */
    @JvmStatic
    fun rememberNotifier(composer: Composer): TextMeasureHelper {
        val resolver = composer.consume(LocalFontFamilyResolver)
        val density = composer.consume(LocalDensity)
        val direction = composer.consume(LocalLayoutDirection)
        val changed = composer.changed(resolver) or composer.changed(density) or composer.changed(direction)
        var measurer = composer.rememberedValue()
        if (changed || measurer === Composer.Empty) {
            measurer = TextMeasureHelper(TextMeasurer(resolver, density, direction, 8))
            composer.updateRememberedValue(measurer)
        }
        return measurer as TextMeasureHelper
    }

    /**
     * The picked row's trailing mark (ComposeContentLambda2 6: the contact row whose key is the selected one gets it):
     * the selected check, as the forward and share rows show theirs (ActionIconLambda 16).
     */
    @JvmField
    val selectedIndicator: @Composable () -> Unit = {
        Icon(ChatEditPolicy.getIcon(), stringResource(R.string.selected))
    }
}
