package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;

/** background and Color's functions (packed colors) (issue 7's members; the others are other parts') (issue 7, NAMES.md). */
public final class ComposeUtils4 {
    private ComposeUtils4() {
    }

    public static Modifier withShadow(Modifier modifier, long color, Shape shape) {
        return ComposeCallsKt.background(modifier, color, shape);
    }

    public static long colorFromArgb(int argb) {
        return ColorKt.Color(argb);
    }

    public static long blendColors(long color, long background) {
        return dl1.compositeOver(color, background);
    }
}
