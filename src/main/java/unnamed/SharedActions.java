package unnamed;

/**
 * The do-nothing default of a composer pane callback that the caller left out (ComposerPaneKt.renderPane:
 * kind 28 afterSend, what runs after a message went; kind 29 focusAction, what the pane asks for focus with);
 * each kind is remembered in its own slot, so that the pane's changed checks stay stable.
 */
public final class SharedActions extends EmptyActions {
    public SharedActions(byte kind) {
        super(kind);
    }
}
