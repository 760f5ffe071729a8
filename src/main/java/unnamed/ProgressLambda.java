package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ForwardUiKt.ShowForwardStatus's restart: composes it again with the same arguments. */
public final class ProgressLambda implements Function2<Composer, Integer, Unit> {
    public final ForwardTargetProgress forwardTargetProgress;
    public final String str;
    public final int changedFlags;

    public ProgressLambda(ForwardTargetProgress forwardTargetProgress, String str, int changedFlags) {
        this.forwardTargetProgress = forwardTargetProgress;
        this.str = str;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        ForwardUiKt.ShowForwardStatus(this.forwardTargetProgress, this.str, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
