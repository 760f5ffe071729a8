package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Composition locals under the screens' names (issue 7, NAMES.md): content is material3's
 * LocalContentColor (what ListItem's leading slot provides).
 */
public final class LocalKeys {
    public static final ProvidableCompositionLocal content = ContentColorKt.getLocalContentColor();

    private LocalKeys() {
    }
}
