package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Composition locals under the screens' names: content is material3's
 * LocalContentColor (what ListItem's leading slot provides); STATE_LOCAL the bottom bars' heights (BasicStat).
 */
public final class LocalKeys {
    public static final ProvidableCompositionLocal content = ContentColorKt.getLocalContentColor();

    /**
     * The heights of the bars over a screen's bottom edge (LayoutUtils2.renderAnimatedContent registers its own while
     * it is shown); a screen that provides none gets a registry of its own.
     */
    public static final ProvidableCompositionLocal STATE_LOCAL = CompositionLocalKt.staticCompositionLocalOf(BasicStat::new);

    private LocalKeys() {
    }
}
