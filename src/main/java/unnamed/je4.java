package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3's Icon(ImageVector) under its shrunk name (issue 7, NAMES.md). */
public final class je4 {
    private je4() {
    }

    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComposeCallsKt.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
