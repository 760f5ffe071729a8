package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion) under the name MediaMixUi's wrappers give it. */
public final class ModifierDefaults {
    public static final Modifier Empty = Modifier.Companion;

    private ModifierDefaults() {
    }
}
