package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier helpers under the holder name the file card calls (padded: the same padding on every side, in dp). */
public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    public static Modifier padded(Modifier modifier, float all) {
        return PaddingModifiers.padding(modifier, all);
    }
}
