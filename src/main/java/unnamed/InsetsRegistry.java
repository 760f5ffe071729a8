package unnamed;

import java.util.WeakHashMap;

/**
 * Foundation's per-view map of window insets holders, as the composer pane reads it before it reads the insets
 * (ComposerPaneKt.renderPane): the same map as jaa.w, the name the other compiled callers read it by.
 */
public final class InsetsRegistry {
    public static final WeakHashMap VIEWS = jaa.w;

    private InsetsRegistry() {
    }
}
