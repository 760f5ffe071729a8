/*
 * Restart lambda that Compose keeps for an ActionDialog group: invoke calls
 * ChatMessageComposables.ActionDialog again with the seven values captured when the group was
 * first composed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

/** ChatMessageComposables.ActionDialog's restart: composes it again with the same arguments. */
public final class ActionDialogLambda implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final Function0 onConfirm;
    public final boolean enabled;
    public final TextStyle dismissButton;
    public final ComposableLambdaImpl text;
    public final int changed;
    public final int defaults;

    public ActionDialogLambda(String title, Function0 onConfirm, boolean enabled, TextStyle dismissButton, ComposableLambdaImpl text, int changed, int defaults) {
        this.title = title;
        this.onConfirm = onConfirm;
        this.enabled = enabled;
        this.dismissButton = dismissButton;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Or-ing 1 sets the force bit, which updateChangedFlags carries into the new call, so the
        // dialog recomposes rather than skipping. defaults goes through unchanged, so the same
        // parameters stay at their defaults.
        ChatMessageComposables.ActionDialog(this.title, this.onConfirm, this.enabled, this.dismissButton, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
