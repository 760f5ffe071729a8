package unnamed;

/**
 * The read-aloud window's failed history load (DragRecognizer's resolve step when the window is retained): the
 * side it loaded. The window's state flow holds it, and TtsBar shows it as a TtsErrorState.
 */
public final class ErrorState extends TtsErrorState {
    public final ResultListener direction;

    public ErrorState(ResultListener direction) {
        this.direction = direction;
    }
}
