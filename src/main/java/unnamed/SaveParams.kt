package unnamed

import android.content.Context
import java.io.File

/**
 * What each save of MediaSaver.saveAll shares: the context, the conversation, the message id whose
 * attachments are saved, whether its pending plaintext is used as it is (no resolving through the
 * conversation), and the save to fall back on when the media store refuses a file (PermissionInstallUtils.installFromFile's
 * installer, which MediaSaver.copyAndSaveVideo hands it to; null: none).
 */
data class SaveParams(
    @JvmField val context: Context,
    @JvmField val chat: ChatController,
    @JvmField val name: String,
    @JvmField val flag: Boolean,
    @JvmField val callback: (suspend (File, String, String) -> InstallResult)?,
)
