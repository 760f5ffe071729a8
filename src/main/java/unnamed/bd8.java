package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;

/**
 * The share sheet's frame under R8's name (ShareScreenUi.ShareSheet): SharePickerComposables.SharePickerSheet,
 * the same parameters (back handling enabled, the back action, the content) and masks.
 */
public final class bd8 {
    private bd8() {
    }

    public static void a(boolean enabled, Function0 onBack, ComposableLambdaImpl content, Composer composer, int changed) {
        SharePickerComposables.SharePickerSheet(enabled, onBack, content, composer, changed);
    }
}
