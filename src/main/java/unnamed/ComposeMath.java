package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** background, border and Color's lerp (packed colors) (issue 7's members; the others are other parts') (issue 7, NAMES.md). */
public final class ComposeMath {
    private ComposeMath() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeCallsKt.background(modifier, color, shape);
    }

    public static Modifier withShadow(Modifier modifier, long color, Shape shape) {
        return ComposeCallsKt.background(modifier, color, shape);
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return ComposeCallsKt.border(modifier, width, color, shape);
    }

    public static long lerpColor(float fraction, long start, long stop) {
        return dl1.lerp(fraction, start, stop);
    }
}
