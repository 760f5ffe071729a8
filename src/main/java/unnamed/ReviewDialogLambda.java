/*
 * Holds one ComposerReviewDialog call's arguments so the recompose scope can run it again; each
 * field goes back in the order the constructor took it, and the changed value Compose passes to
 * invoke is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** DictationDialogs.ComposerReviewDialog's restart: composes it again with the same arguments. */
public final class ReviewDialogLambda implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final Function0 onEdit;
    public final Function0 onDiscard;
    public final Function0 onSend;
    public final int titleRes;
    public final int i;
    public final int i2;

    public ReviewDialogLambda(String text, Function0 onEdit, Function0 onDiscard, Function0 onSend, int titleRes, int i, int i2) {
        this.text = text;
        this.onEdit = onEdit;
        this.onDiscard = onDiscard;
        this.onSend = onSend;
        this.titleRes = titleRes;
        this.i = i;
        this.i2 = i2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // i | 1 sets the lowest changed bit, which Compose's runtime reads as forcing the call to
        // run instead of skipping; i2 goes through as given.
        DictationDialogs.ComposerReviewDialog(this.text, this.onEdit, this.onDiscard, this.onSend, this.titleRes, composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1), this.i2);
        return Unit.INSTANCE;
    }
}
