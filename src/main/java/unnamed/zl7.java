package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;

/** Compose's background modifier and Color functions (packed colors, dl1) (issue 7's members; the others are other parts') (issue 7, NAMES.md). */
public final class zl7 {
    private zl7() {
    }

    public static Modifier y(Modifier modifier, long color, Shape shape) {
        return ComposeCallsKt.background(modifier, color, shape);
    }

    public static long f(int argb) {
        return ColorKt.Color(argb);
    }

    public static int t0(long color) {
        return dl1.toArgb(color);
    }

    public static float c0(long color) {
        return dl1.luminance(color);
    }
}
