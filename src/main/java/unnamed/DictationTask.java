package unnamed;

/**
 * A step of a caller-audio probe that runs on the main looper (HandlerCancelable removes the
 * pending one and posts the cancel step); {@link SessionRunnable} holds the steps.
 */
public abstract class DictationTask implements Runnable {
    public final DictationSessionBuilder session;

    public DictationTask(DictationSessionBuilder session) {
        this.session = session;
    }
}
