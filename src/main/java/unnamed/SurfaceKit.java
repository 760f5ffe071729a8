/*
 * Forwards a background modifier and a floating action button to shared helpers unchanged, with no
 * state of its own.
 */
package unnamed;

import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** foundation's Modifier.background(color, shape) and material3's FloatingActionButton (ComposeMath.floatingButton) under the media picker's names. */
public final class SurfaceKit {
    private SurfaceKit() {
    }

    /**
     * Not composable: it takes no composer, so it can be applied anywhere a Modifier chain is
     * built.
     */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeCallsKt.background(modifier, color, shape);
    }

    /**
     * elevation is handed on as given, and changed and defaults are the Compose masks passed
     * through, so defaulting is left to ComposeMath.floatingButton rather than done here.
     */
    public static void floatingButton(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long contentColor,
            FloatingActionButtonElevation elevation, Function2 content, Composer composer, int changed, int defaults) {
        ComposeMath.floatingButton(onClick, modifier, shape, containerColor, contentColor, elevation, content, composer, changed, defaults);
    }
}
