package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's empty Modifier (Modifier.Companion) under the name the first commit's Java bodies start a modifier chain from. */
public final class EmptyModifier {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }

    public static final Modifier.Companion instance = Modifier.Companion;
}
