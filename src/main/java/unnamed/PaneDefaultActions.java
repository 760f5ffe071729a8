package unnamed;

/**
 * The do-nothing default of the composer pane's expand (kind 0) and close (kind 1) actions, when the caller
 * gives none (ComposerPaneKt.renderPane); each kind is remembered in its own slot.
 */
public final class PaneDefaultActions extends EmptyActions {
    public PaneDefaultActions(byte kind) {
        super(kind);
    }
}
