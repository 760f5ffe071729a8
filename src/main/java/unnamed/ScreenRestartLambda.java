/*
 * Recomposes the screen frame by calling renderScreen again with the account manager, content and
 * footer it captured, together with the change bits the frame was first called with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeRenderUtils.renderScreen's restart: composes it again with the same arguments. */
public final class ScreenRestartLambda implements Function2<Composer, Integer, Unit> {
    public final AppAccountManager context;
    public final Function0 content;
    public final Function0 footer;
    public final int changed;
    public final byte kind;

    public ScreenRestartLambda(AppAccountManager context, Function0 content, Function0 footer, int changed, byte kind) {
        this.context = context;
        this.content = content;
        this.footer = footer;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Or-ing in 1 sets the force bit, so the restarted call recomposes instead of skipping.
        // The bits captured at construction are used, not the ones passed to invoke.
        ComposeRenderUtils.renderScreen(this.context, this.content, this.footer, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
