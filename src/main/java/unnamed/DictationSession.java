package unnamed;

/** The dictation's retry delays and recognizer reset (SpeechController's) under the name DictationCallback reads them by. */
public final class DictationSession {
    public static final long[] RETRY_DELAYS_MS = SpeechController.RETRY_DELAYS_MS;

    public static void resetRecognizer(SpeechController controller) {
        SpeechController.discardRecognizer(controller);
    }

    private DictationSession() {
    }
}
