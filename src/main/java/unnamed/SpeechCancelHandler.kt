package unnamed

import android.speech.tts.TextToSpeech
import kotlin.jvm.internal.Ref

/**
 * The cancellation handler of the speech engine's start (AppCoroutine.kt's initSpeech). It is
 * registered before the engine is built: under the shared lock it records the cancellation and
 * takes the engine stored so far. An engine already stored is shut down here; one built after
 * the cancellation is shut down by the start itself, which finds cancelled set.
 */
class SpeechCancelHandler(
    private val lock: Any,
    private val cancelled: Ref.BooleanRef,
    private val speechRef: Ref.ObjectRef<TextToSpeech?>,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        val speech = synchronized(lock) {
            cancelled.element = true
            speechRef.element
        }
        speech?.shutdown()
    }
}
