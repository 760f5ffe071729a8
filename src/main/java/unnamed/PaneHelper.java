package unnamed;

/**
 * What the composer pane remembers for its content (ComposerPaneKt.renderPane, Effects.rememberHelper): the
 * account's action colours, which the content draws the send button in.
 */
public final class PaneHelper {
    public final AccountActionColors colors;

    public PaneHelper(AccountActionColors colors) {
        this.colors = colors;
    }
}
