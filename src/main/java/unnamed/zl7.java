package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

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

    // issue 4: Kotlin standard library and kotlinx.coroutines

    public static float B(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int C(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static CompletableJob q() {
        return SupervisorKt.SupervisorJob(null);
    }

    // end of issue 4
}
