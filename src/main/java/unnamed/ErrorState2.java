package unnamed;

/**
 * The read-aloud window's load state while a fetch runs (TtsWindowController.startFetch): the side
 * it loads. The window's message flow holds it until the fetch ends; null when nothing loads.
 */
public final class ErrorState2 implements TtsLoadingState {
    public final ResultListener direction;

    public ErrorState2(ResultListener direction) {
        this.direction = direction;
    }
}
