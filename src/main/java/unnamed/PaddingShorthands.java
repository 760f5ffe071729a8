package unnamed;

import androidx.compose.ui.Modifier;

/** foundation's padding(horizontal, vertical) under the name ButtonRowContent calls (the emoji picker sheet's content). */
public final class PaddingShorthands {
    private PaddingShorthands() {
    }

    public static Modifier pad(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.padding(modifier, horizontal, vertical);
    }
}
