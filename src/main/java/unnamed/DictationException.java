package unnamed;

/**
 * Thrown by DictationServiceController.createRecognizer when no recognition service is selected or
 * available (SpeechController's RecognizerUnavailableException: a start that fails with it ends the
 * session as ProviderUnavailable).
 */
public final class DictationException extends RuntimeException {
    public DictationException() {
        super("No speech recognition service is available");
    }
}
