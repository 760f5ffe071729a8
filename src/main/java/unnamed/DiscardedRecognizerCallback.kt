package unnamed

/**
 * What runs after SpeechController.discardRecognizer has released a recognizer that a restart
 * replaces (`releaseRecognizer(ErrorReporter2(12), false)`, its kind 12): nothing, since the
 * session's playback interruption carries over to the next recognizer; a session's end runs
 * finishPlaybackInterruption instead.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ErrorReporter2(kind: Int): () -> Unit = DiscardedRecognizerCallback

private object DiscardedRecognizerCallback : () -> Unit {
    override fun invoke() = Unit
}
