package unnamed;

import androidx.compose.ui.Modifier;

/** foundation-layout's padding (PaddingModifiers') under the name ResponseHelpers calls it by. */
public final class Utils2 {
    public static Modifier padding(Modifier modifier, float all) {
        return PaddingModifiers.padding(modifier, all);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.padding(modifier, horizontal, vertical);
    }

    private Utils2() {
    }
}
