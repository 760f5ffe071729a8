/*
 * Holds the arguments of one ComposeUiDefaults.composeInHost call so that the Compose runtime can
 * run that call again. invoke replays it with the stored values and the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiDefaults.composeInHost's restart: composes it again with the same arguments. */
public final class ComposeInHostLambda implements Function2<Composer, Integer, Unit> {
    public final Function0 onDismissRequest;
    public final long sessionKey;
    public final InheritMode policyInheritance;
    public final ComposableLambdaImpl content;
    /**
     * The changed flags of the first call, kept so every replay starts from the same mask.
     */
    public final int changed;

    public ComposeInHostLambda(Function0 onDismissRequest, long sessionKey, InheritMode policyInheritance, ComposableLambdaImpl content, int changed) {
        this.onDismissRequest = onDismissRequest;
        this.sessionKey = sessionKey;
        this.policyInheritance = policyInheritance;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer argument is not read. Instead, the stored flags with bit 0 set go through
        // updateChangedFlags before composeInHost receives them.
        ComposeUiDefaults.composeInHost(this.onDismissRequest, this.sessionKey, this.policyInheritance, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
