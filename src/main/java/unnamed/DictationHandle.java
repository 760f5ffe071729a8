package unnamed;

/**
 * A started dictation step or timeout that can be stopped (DictationServiceController.startDictation,
 * SpeechController's timeouts); cancel stops it. A timeout is what DictationListener calls a TimeoutHandle.
 */
public interface DictationHandle extends TimeoutHandle {
    void cancel();
}
