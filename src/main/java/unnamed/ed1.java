/*
 * Replays a lifecycle start/stop effect when Compose restarts its scope. The lifecycle owner,
 * effect scope, event callback and change mask it captured at construction are handed back
 * unchanged on each restart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A merged restart lambda; its kind 4, the one the sources build, composes ChatAppUtils.LifecycleEffectImpl
 * again with the same arguments.
 */
public final class ed1 implements Function2<Composer, Integer, Unit> {
    public final LifecycleOwner owner;
    public final LifecycleStartStopEffectScope scope;
    public final Function1 onEvent;
    public final int changed;

    public ed1(LifecycleOwner owner, LifecycleStartStopEffectScope scope, Function1 onEvent, int changed, byte kind) {
        this.owner = owner;
        this.scope = scope;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Bit 0 of the captured mask is set so the restarted call runs even if its inputs look
        // unchanged. updateChangedFlags then adapts the mask for the restart, and the mask passed
        // in is not used.
        ChatAppUtils.LifecycleEffectImpl(this.owner, this.scope, this.onEvent, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
