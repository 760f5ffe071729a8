package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** foundation-layout's shared size elements under the names the share picker reads: FILL is fillMaxSize(). */
public final class ModifierElements {
    public static final Modifier FILL = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    private ModifierElements() {
    }
}
