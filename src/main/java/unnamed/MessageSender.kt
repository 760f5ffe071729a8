package unnamed

import android.content.Context
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The account onboarding manager's storage as the app state hands it in (ViewModelAction's default
 * kind: `new MessageSender(accountManager, null)`, the form of a suspend lambda over the app state,
 * with no completion yet). The manager keeps it and no file reads it; it holds the app state.
 */
class MessageSender(@JvmField val owner: AccountManager, @JvmField val completion: Continuation<Any?>?) {
    companion object {
        /** The media saver under the name ConversationLoader calls it by ([MediaSaver.send]). */
        suspend fun send(
            context: Context,
            chat: ChatController,
            messageIdHex: String,
            attachments: List<MediaAttachmentReferenceFfi>,
            isMine: Boolean,
            callback: (suspend (File, String, String) -> InstallResult)?,
        ): SendResult = MediaSaver.send(context, chat, messageIdHex, attachments, isMine, callback)
    }
}
