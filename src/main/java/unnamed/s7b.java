package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VideocamKt;
import androidx.compose.ui.graphics.vector.FastFloatParserKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Videocam under its shrunk name: the reply preview's icon for a video (ChatComposables, MediaKind.Video). CompositeHandler's s7b.c(start, end, pathData) is ui-graphics' path-data number reader. */
public final class s7b {
    private s7b() {
    }

    public static ImageVector a() {
        return VideocamKt.getVideocam(Icons.Filled.INSTANCE);
    }

    /** Reads the number at start (up to end) of a path string: the index after it in the high 32 bits, the float's bits in the low 32 (NaN when there is none). */
    public static long c(int start, int end, String pathData) {
        return FastFloatParserKt.nextFloat(pathData, start, end);
    }
}
