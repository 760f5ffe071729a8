package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Compose's size modifiers (fi8) under the names the screens give them. */
public final class Sizes {
    public static final Modifier FILL_MAX_SIZE = fi8.c;

    private Sizes() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return fi8.f(modifier, fraction);
    }

    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return SizeKt.fillMaxHeight(modifier, fraction);
    }

    public static Modifier size(Modifier modifier, float size) {
        return fi8.p(modifier, size);
    }

    public static Modifier width(Modifier modifier, float width) {
        return fi8.t(modifier, width);
    }

    public static Modifier height(Modifier modifier, float height) {
        return fi8.h(modifier, height);
    }
    /** A colour cell's widest width in dp (ComposeActionLambda 28: a row of weighted cells, each at most this wide). */
    public static final float WIDTH = 32.0f;

    /** The padding around each colour cell in dp (ComposeActionLambda 28). */
    public static final float PADDING = 2.0f;
}
