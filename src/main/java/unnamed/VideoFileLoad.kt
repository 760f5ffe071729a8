package unnamed

import java.io.FileNotFoundException
import kotlinx.coroutines.CancellationException
import androidx.compose.runtime.MutableState

/**
 * The video at [index] of message [messageId] in [controller]'s conversation loaded for its bubble (SyncCoroutine's
 * body): [loading] is true while its file is read from the app's cache or downloaded first (loadMediaAttachmentFile),
 * then [file] holds the file, or [error] the failure; [loads] counts the files loaded, and [onLoaded] runs once the
 * file is there.
 */
suspend fun loadVideoFile(
    controller: ChatController,
    messageId: String,
    index: Int,
    loading: MutableState<Any?>,
    file: MutableState<Any?>,
    error: MutableState<Any?>,
    onLoaded: Action,
    loads: MutableState<Any?>,
) {
    val record = controller.messages().firstOrNull { it.appRecord.messageIdHex == messageId }?.appRecord
    val attachment = record?.let { controller.resolve(it).getOrNull(index) }
    loading.value = true
    error.value = null
    try {
        if (attachment == null) throw FileNotFoundException("no attachment $index in message $messageId")
        file.value = loadMediaAttachmentFile(controller.accountManager.appContext, controller, messageId, index, attachment, true)
        loads.value = ((loads.value as? Int) ?: 0) + 1
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        error.value = e
        return
    } finally {
        loading.value = false
    }
    @Suppress("UNCHECKED_CAST")
    (onLoaded as suspend () -> Any?).invoke()
}
