package unnamed;

import androidx.compose.ui.graphics.drawscope.Fill;

/** ui-graphics' Fill draw style under its shrunk name. */
public final class ll3 {
    private ll3() {
    }

    public static final Fill a = Fill.INSTANCE;
}
