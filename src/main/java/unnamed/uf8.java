package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;

/** RectangleShape (the others are other parts'); H a long state from 0. */
public final class uf8 {
    public static final Shape e0 = RectangleShapeKt.getRectangleShape();

    private uf8() {
    }

    public static MutableLongState H() {
        return SnapshotLongStateKt.mutableLongStateOf(0L);
    }

    /** The app's loading spinner (modifier, packed colour, description; defaults as given): WhiteNoiseLogoSpinner. */
    public static void p(Modifier modifier, long color, String contentDescription, Composer composer, int changed, int defaults) {
        WhiteNoiseLogoSpinnerKt.WhiteNoiseLogoSpinner(modifier, color, contentDescription, composer, changed, defaults);
    }
}
