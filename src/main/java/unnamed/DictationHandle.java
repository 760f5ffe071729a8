package unnamed;

/**
 * A started dictation step or timeout that can be stopped (DictationServiceController.startDictation,
 * SpeechController's timeouts); cancel stops it.
 */
public interface DictationHandle {
    void cancel();
}
