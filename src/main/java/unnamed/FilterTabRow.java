package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * compose ui's Dialog(onDismissRequest, properties, content) under the name that ReactionComposables.ChatFilterTabs
 * calls (its three values, and the changed and default masks of that call: 432 marks the properties and the
 * content as static).
 */
public final class FilterTabRow {
    private FilterTabRow() {
    }

    public static void render(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer,
            int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }
}
