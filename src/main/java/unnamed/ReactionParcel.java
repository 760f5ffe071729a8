/*
 * A static pass-through: its ReactionBar forwards all fifteen arguments to
 * ReactionComposables.ReactionBar in the same order and adds nothing of its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ReactionComposables.ReactionBar (the app's alert dialog) under the name GroupRecoveryUi's
 * rejoin invitation dialog calls it by.
 */
public final class ReactionParcel {
    /**
     * The private constructor leaves the class without instances; it is used through its static
     * method.
     */
    private ReactionParcel() {
    }

    public static void ReactionBar(Function0 onDismissRequest, ComposableLambdaImpl confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, DialogProperties properties,
            Composer composer, int changed, int defaults) {
        // changed and defaults reach ReactionBar untouched, so the caller must build both ints for
        // ReactionBar's own parameter list.
        ReactionComposables.ReactionBar(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, properties, composer, changed,
                defaults);
    }
}
