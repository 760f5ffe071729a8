/*
 * Keeps the message count, attachment count and modifier of one forwardSummary call. invoke can
 * then run that call again with the composer the Compose runtime gives it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ForwardScreenUtils.forwardSummary's restart: composes it again with the same arguments. */
public final class ForwardSummaryLambda implements Function2<Composer, Integer, Unit> {
    public final int messageCount;
    public final int attachmentCount;
    public final Modifier modifier;
    public final int changed;

    public ForwardSummaryLambda(int messageCount, int attachmentCount, Modifier modifier, int changed) {
        this.messageCount = messageCount;
        this.attachmentCount = attachmentCount;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The stored flags, with their lowest bit set to force the call, replace the ignored
        // integer argument.
        ForwardScreenUtils.forwardSummary(this.messageCount, this.attachmentCount, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
