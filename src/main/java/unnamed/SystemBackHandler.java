package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * activity-compose's BackHandler in the argument order R8 left it (SharePickerComposables' modal back handler):
 * the masks first, then the back action, the composer and enabled (defaulted to true by bit 0 of defaults).
 */
public final class SystemBackHandler {
    private SystemBackHandler() {
    }

    public static void register(int changed, int defaults, Function0 onBack, Composer composer, boolean enabled) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
