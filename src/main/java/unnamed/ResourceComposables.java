package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The popup placed by its positioner (PopupHost.show) under the name ComposableThunk 1 restarts it by (a). */
public final class ResourceComposables {
    private ResourceComposables() {
    }

    public static void a(PopupPositionProvider positioner, Function0 onDismissRequest, ScreenFlags flags, Function2 content,
            Composer composer, int changed, int defaults) {
        PopupHost.show(positioner, onDismissRequest, flags, content, composer, changed, defaults);
    }
}
