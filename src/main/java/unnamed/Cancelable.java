package unnamed;

/**
 * A dictation handle whose cancel is posted to the main looper (HandlerCancelable: the caller-audio
 * probe's).
 */
public interface Cancelable extends DictationHandle {
    @Override
    void cancel();
}
