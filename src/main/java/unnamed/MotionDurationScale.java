package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose ui's Dialog(onDismissRequest, properties, content) under the name MessageScreens' bubble calls it by. */
public final class MotionDurationScale {
    private MotionDurationScale() {
    }

    public static void dialog(Function0 onDismissRequest, DialogOptions options, Function2 content, Composer composer,
            int changed, int defaults) {
        Dialogs.dialog(onDismissRequest, options, content, composer, changed, defaults);
    }
}
