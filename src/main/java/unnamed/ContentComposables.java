/*
 * Forwards one call: d passes its dismiss callback, modifier, dialog properties, content and
 * Compose's two bit masks straight to material3's BasicAlertDialog, in the same order.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3's BasicAlertDialog under the name ComposableThunk 0 restarts it by (d). */
public final class ContentComposables {
    private ContentComposables() {
    }

    /**
     * Both masks go on as given, so a caller that leaves modifier or properties to their defaults
     * must set the matching defaults bits itself.
     */
    public static void d(Function0 onDismissRequest, Modifier modifier, DialogProperties properties, Function2 content,
            Composer composer, int changed, int defaults) {
        AlertDialogKt.BasicAlertDialog(onDismissRequest, modifier, properties, content, composer, changed, defaults);
    }
}
