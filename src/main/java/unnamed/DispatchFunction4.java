/*
 * Renders one composable chosen by kind, with the stored modifier and the Composer passed as the
 * first argument of m. Kinds 0 to 9 each call their own composable with
 * ComposeUnits.changedFlags(1). Every other kind, negative bytes included, calls
 * ChatScreens.ChatPlaceholder with changedFlags(7). Each path returns Unit.INSTANCE, so the caller
 * gets no result value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DispatchFunction4 implements oy3 {
    /**
     * Fixed at construction; picks which composable m calls.
     */
    public final byte kind;
    /**
     * Passed unchanged to whichever composable kind selects.
     */
    public final Modifier modifier;

    public DispatchFunction4(Modifier modifier, int dispatcherType, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object m(Object dispatcher, Object arg) {
        // The first argument must be a Composer and the second a boxed Integer. A wrong type fails
        // with ClassCastException, and a null second argument throws NullPointerException on
        // unboxing; either happens before any composable runs.
        Composer composer = (Composer) dispatcher;
        ((Integer) arg).intValue();
        switch (this.kind) {
            case 0: {
                Unit result = Unit.INSTANCE;
                Modifier modifier = this.modifier;
                // The flags come from the constant 1, not from the Integer passed to m, so the
                // caller's value has no effect on them.
                ChatComposablesKt.RecipientPreviewLoading(modifier, composer, ComposeUnits.changedFlags(1));
                return result;
            }
            case 1: {
                Unit result = Unit.INSTANCE;
                Modifier modifier = this.modifier;
                Arrangement2.Layout(modifier, composer, ComposeUnits.changedFlags(1));
                return result;
            }
            case 2: {
                Unit result = Unit.INSTANCE;
                Modifier modifier = this.modifier;
                ComposeUnits.LoadingRow(modifier, composer, ComposeUnits.changedFlags(1));
                return result;
            }
            case 3: {
                Unit result = Unit.INSTANCE;
                Modifier modifier = this.modifier;
                ComposeUnits.LoadingBar(modifier, composer, ComposeUnits.changedFlags(1));
                return result;
            }
            case 4: {
                Unit result = Unit.INSTANCE;
                Modifier modifier = this.modifier;
                ComposeUnits.LoadingBlock(modifier, composer, ComposeUnits.changedFlags(1));
                return result;
            }
            case 5: {
                Unit result = Unit.INSTANCE;
                Modifier modifier = this.modifier;
                ComposerPaneKt.renderSeparator(modifier, composer, ComposeUnits.changedFlags(1));
                return result;
            }
            case 6: {
                Unit result = Unit.INSTANCE;
                Modifier modifier = this.modifier;
                PlaceholderViews.Placeholder(modifier, composer, ComposeUnits.changedFlags(1));
                return result;
            }
            case 7: {
                Unit result = Unit.INSTANCE;
                Modifier modifier = this.modifier;
                ProgressViews.Progress(modifier, composer, ComposeUnits.changedFlags(1));
                return result;
            }
            case 8: {
                Unit result = Unit.INSTANCE;
                Modifier modifier = this.modifier;
                BannerViews.Banner(modifier, composer, ComposeUnits.changedFlags(1));
                return result;
            }
            case 9: {
                Unit result = Unit.INSTANCE;
                Modifier modifier = this.modifier;
                HintViews.Hint(modifier, composer, ComposeUnits.changedFlags(1));
                return result;
            }
            // The only branch that passes 7 rather than 1 to changedFlags.
            default: {
                Unit result = Unit.INSTANCE;
                Modifier modifier = this.modifier;
                ChatScreens.ChatPlaceholder(modifier, composer, ComposeUnits.changedFlags(7));
                return result;
            }
        }
    }
}
