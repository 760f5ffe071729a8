/*
 * Keeps the arguments of one MessagePreviews.MessageText call so that Compose can run the call
 * again when its scope is invalidated; invoke passes the fields back in their original order, with
 * the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** MessagePreviews.MessageText's restart: composes it again with the same arguments. */
public final class MessageTextRestart implements Function2<Composer, Integer, Unit> {
    public final tq0 boxScope;
    public final boolean selected;
    public final boolean enabled;
    public final String contentDescription;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * The changed mask of the original call, kept so the restart can derive its own from it.
     */
    public final int changed;

    public MessageTextRestart(tq0 boxScope, boolean selected, boolean enabled, String contentDescription, Function0 onClick, Modifier modifier, int changed) {
        this.boxScope = boxScope;
        this.selected = selected;
        this.enabled = enabled;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer argument is not read; the saved mask with its lowest bit set is passed
        // through updateChangedFlags, as Compose restart lambdas do.
        MessagePreviews.MessageText(this.boxScope, this.selected, this.enabled, this.contentDescription, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
