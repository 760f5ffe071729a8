package unnamed

/**
 * A finished dictation's send (SpeechController.sendWithTimeout hands it to the app's
 * sendDictationTranscriptIfOriginUnchanged, which sends it through AccountRepository.performSend):
 * the conversation, the transcript to send, and the draft revision the session started from, which
 * the send checks is still the stored one.
 */
class SendRequest(
    @JvmField val key: ConversationDictationKey,
    @JvmField val payload: String,
    @JvmField val revision: Long,
)
