package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose ui's composition locals under the names the screens give them. */
public final class LocalCompositionKeys {
    public static final ProvidableCompositionLocal DENSITY = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal layoutDirection = CompositionLocalsKt.getLocalLayoutDirection();

    /**
     * The conversation's clipboard handler (ResultHandler) that NotificationSettingsContent provides to a message's
     * content. Like compose's own required locals, it has no default: reading it with none provided fails.
     */
    public static final ProvidableCompositionLocal resultHandler = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal resultHandler not present");
    });

    private LocalCompositionKeys() {
    }

    /**
     * The view configuration (compose ui's LocalViewConfiguration), which a text selection handle provides again to
     * its popup's content (ComposableSwitchLambda 1, as foundation's SelectionHandle does).
     */
    public static final ProvidableCompositionLocal provider = CompositionLocalsKt.getLocalViewConfiguration();

    /** The same view configuration as a text selection handle reads it (ComposeUtils3.renderDirectionalBox). */
    public static final ProvidableCompositionLocal HANDLE_CONFIG = CompositionLocalsKt.getLocalViewConfiguration();
}
