/*
 * Gives a dialog call a second name: show passes every argument unchanged to Dialogs.dialog, so
 * any behaviour lives there.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose ui's Dialog(onDismissRequest, properties, content) under NostrEventReaderKt's name: Dialogs.dialog. */
public final class ContainerSurface {
    private ContainerSurface() {
    }

    /**
     * The changed and defaults ints are Compose's bit masks and reach Dialogs.dialog untouched.
     */
    public static void show(Function0 onDismissRequest, DialogOptions properties, Function2 content, Composer composer,
            int changed, int defaults) {
        Dialogs.dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }
}
