package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/**
 * material3's Snackbar (the form with action and content slots) under the shrunk name the snackbar
 * host's content calls (ComposableLambdaImpl kind 0). Its actionOnNewLine, always false there, is
 * left out; the change and default masks keep Snackbar's own bit positions.
 */
public final class SnackbarLayouts {
    private SnackbarLayouts() {
    }

    public static void b(Modifier modifier, Function2 action, Function2 dismissAction, Shape shape, long containerColor,
            long contentColor, long actionContentColor, long dismissActionContentColor, Function2 content, Composer composer,
            int changed, int defaults) {
        ComposeCallsKt.snackbar(modifier, action, dismissAction, false, shape, containerColor, contentColor, actionContentColor,
                dismissActionContentColor, content, composer, changed, defaults);
    }
}
