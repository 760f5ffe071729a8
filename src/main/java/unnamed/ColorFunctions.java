package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;

/** The debug rows' colours (MessageRecordViews): a packed colour of an ARGB value, and a shaped background in it. */
public final class ColorFunctions {
    private ColorFunctions() {
    }

    /** Color(argb), packed. */
    public static long colorOf(long argb) {
        return ColorKt.Color(argb);
    }

    /** foundation's Modifier.background(color, shape). */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeCallsKt.background(modifier, color, shape);
    }
}
