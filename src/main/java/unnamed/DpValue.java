package unnamed;

import androidx.compose.ui.unit.Dp;

/**
 * Dp's box, comparison and equality under the names ComposerPaneKt calls; the type itself is Dp
 *.
 */
public final class DpValue {
    private DpValue() {
    }

    public static Dp of(float dp) {
        return q33.box(dp);
    }

    public static int compare(float dp, float other) {
        return Float.compare(dp, other);
    }

    public static boolean equal(float dp, float other) {
        return q33.c(dp, other);
    }
}
