package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The composer's send of a text (ChatBubbleLambda 0 and 1, run as an account job): the conversation sends it
 * ([ChatController.sendText]); once the core took it, [onSuccess] runs on the main thread (the composer clears
 * its text). A refusal is logged and the text stays. Reading chosen (NAMES rows): the two variants send alike,
 * no caller shows a difference; the completion, null at both calls, is not read.
 */
class SendMessageCoroutine(
    private val appState: AccountManager,
    private val controller: ChatController,
    private val text: String,
    private val onSuccess: Function0<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            controller.sendText(text) ?: return
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ChatController", "Could not send a message", e)
            return
        }
        withContext(Dispatchers.Main) { onSuccess.invoke() }
    }
}
