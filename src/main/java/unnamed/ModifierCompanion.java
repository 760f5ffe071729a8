package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's empty Modifier (Modifier.Companion) under the name the first commit's Java bodies start a modifier chain from. */
public final class ModifierCompanion {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;

    private ModifierCompanion() {
    }

    public static final Modifier.Companion X = Modifier.Companion;

    public static final Modifier.Companion companion = Modifier.Companion;
}
