package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** compose-ui-text's FontWeight companion under its shrunk name: f0 the semi-bold weight. */
public final class xs3 {
    public static final FontWeight f0 = FontWeight.Companion.getSemiBold();

    private xs3() {
    }
}
