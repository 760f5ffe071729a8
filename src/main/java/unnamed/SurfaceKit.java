package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** foundation's Modifier.background(color, shape) under the media picker's name; floatingButton is open. */
public final class SurfaceKit {
    private SurfaceKit() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeCallsKt.background(modifier, color, shape);
    }
}
