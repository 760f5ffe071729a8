/*
 * A two-argument callback that re-runs one of two floating action button composables with
 * arguments captured at construction. m() casts its first argument to the Composer and ignores the
 * second. Variant 0 calls FabComposables.PrimaryFab; every other variant calls SecondaryFab, both
 * with the same captured values and mask.
 */
package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

public final class DelegatingComposableFunction implements oy3 {

    /**
     * 0 picks PrimaryFab; any other value picks SecondaryFab.
     */
    public final byte variant;
    public final Function0 actionFunction;
    public final Modifier resetKey;
    public final boolean content;
    public final Shape border;
    public final IconButtonColors backgroundColor;
    public final ComposableLambdaImpl contentPadding;
    /**
     * Change mask from the original call, reused on every invocation; m() ORs bit 0 into a local
     * copy only, so the field never changes.
     */
    public final int changed;

    public DelegatingComposableFunction(Function0 actionFunction, Modifier resetKey, boolean content, Shape border, IconButtonColors backgroundColor, ComposableLambdaImpl contentPadding, int changed, byte variant) {
        this.variant = variant;
        this.actionFunction = actionFunction;
        this.resetKey = resetKey;
        this.content = content;
        this.border = border;
        this.backgroundColor = backgroundColor;
        this.contentPadding = contentPadding;
        this.changed = changed;
    }

    @Override
    public final Object m(Object outerParam, Object innerParam) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) outerParam;
                // Bit 0 is set before w79.o0 runs, so a stored mask of 4 goes in as 5, and a mask
                // of 5 stays 5.
                int flags = w79.o0(changed | 1);
                FabComposables.PrimaryFab(actionFunction, resetKey, content, border, backgroundColor, contentPadding, composer, flags);
                return unit;
            }
            default: {
                Composer composer = (Composer) outerParam;
                int flags = w79.o0(changed | 1);
                FabComposables.SecondaryFab(actionFunction, resetKey, content, border, backgroundColor, contentPadding, composer, flags);
                return unit;
            }
        }
    }
}
