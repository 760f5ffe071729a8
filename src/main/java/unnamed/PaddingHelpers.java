package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Compose's padding modifiers under the names SettingsScreenLambda gives them, handed on to
 * PaddingModifiers. A trailing mask is the `$default` form's: a set bit leaves
 * that argument at its default.
 */
public final class PaddingHelpers {
    private PaddingHelpers() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return PaddingModifiers.padding(modifier, all);
    }

    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingModifiers.symmetricPaddingWithDefaults(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.paddingWithDefaults(modifier, start, top, end, bottom, mask);
    }
}
