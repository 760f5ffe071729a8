package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose ui's Dialog(onDismissRequest, properties, content) under the media picker's name. */
public final class Dialogs {
    private Dialogs() {
    }

    public static void dialog(Function0 onDismissRequest, DialogOptions options, Function2 content, Composer composer,
            int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, options.properties(), content, composer, changed, defaults);
    }

    /** The same Dialog under the disappearing-timer screens' name. */
    public static void show(Function0 onDismissRequest, DialogOptions options, Function2 content, Composer composer,
            int changed, int defaults) {
        dialog(onDismissRequest, options, content, composer, changed, defaults);
    }
}
