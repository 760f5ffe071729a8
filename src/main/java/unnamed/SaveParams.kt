package unnamed

import android.content.Context

/**
 * What each save of MediaSaver.saveAll shares: the context, the conversation, the message id whose
 * attachments are saved, whether its pending plaintext is used as it is (no resolving through the
 * conversation), and the callback that hears of an install.
 */
data class SaveParams(
    @JvmField val context: Context,
    @JvmField val chat: ChatController,
    @JvmField val name: String,
    @JvmField val flag: Boolean,
    @JvmField val callback: ResultCallback,
)
