package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RectangleShape (issue 7's members; the others are other parts') (issue 7, NAMES.md); H a long state from 0. */
public final class uf8 {
    public static final Shape e0 = RectangleShapeKt.getRectangleShape();

    private uf8() {
    }

    public static MutableLongState H() {
        return SnapshotLongStateKt.mutableLongStateOf(0L);
    }
}
