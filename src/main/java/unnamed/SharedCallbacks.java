package unnamed;

/**
 * The do-nothing default of the composer pane's result handler (kind 24, ComposerPaneKt.renderPane), when the
 * caller gives none: the result it is handed is left unused. Remembered in its own slot.
 */
public final class SharedCallbacks implements ValueCallback {
    public final byte kind;

    public SharedCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        // No handler given: the result is not needed by anyone.
    }
}
