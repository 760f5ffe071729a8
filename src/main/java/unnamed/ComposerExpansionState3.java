package unnamed;

/** The composer pane's display modes (DisplayMode) under the name ComposerPaneKt reads them by. */
public final class ComposerExpansionState3 {
    public static final DisplayMode Manual = DisplayMode.Manual;

    private ComposerExpansionState3() {
    }
}
