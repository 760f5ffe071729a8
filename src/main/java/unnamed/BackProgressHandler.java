package unnamed;

import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * activity-compose's PredictiveBackHandler under the name the share picker's legacy back handler calls
 * (SharePickerComposables): enabled (defaulted to true by bit 0 of defaults), the block that collects the
 * gesture's events, and the masks.
 */
public final class BackProgressHandler {
    private BackProgressHandler() {
    }

    public static void register(boolean enabled, Function2 onBack, Composer composer, int changed, int defaults) {
        PredictiveBackHandlerKt.PredictiveBackHandler(enabled, onBack, composer, changed, defaults);
    }
}
