package unnamed;

/** A scheduled dictation timeout as DictationListener holds it (the ready and speech waits); cancel drops it. */
public interface TimeoutHandle {
    void cancel();
}
