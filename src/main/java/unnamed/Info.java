package unnamed;

/**
 * The read-aloud engine in use, as the engine choice (MultiActionTask's default kind: its package and where it is
 * installed) and the engine's close (StreamCloseCoroutine 1) read it: its handle.
 */
public final class Info {
    public final TtsEngineHandle engine;

    public Info(TtsEngineHandle engine) {
        this.engine = engine;
    }
}
