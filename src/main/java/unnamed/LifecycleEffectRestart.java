/*
 * Holds the arguments of one ChatAppUtils.LifecycleEffect call, so a Compose recompose scope can
 * restart it: the composer comes from the restart, and every other argument comes from the fields
 * captured when the call first ran.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ChatAppUtils.LifecycleEffect's restart: composes it again with the same arguments. */
public final class LifecycleEffectRestart implements Function2<Composer, Integer, Unit> {
    public final Boolean key1;
    public final Object key2;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 onEvent;
    public final int changed;

    public LifecycleEffectRestart(Boolean key1, Object key2, LifecycleOwner lifecycleOwner, Function1 onEvent, int changed) {
        this.key1 = key1;
        this.key2 = key2;
        this.lifecycleOwner = lifecycleOwner;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The incoming changed value is ignored; the stored flags get bit 0, the force-recompose
        // bit, set before updateChangedFlags adjusts them.
        ChatAppUtils.LifecycleEffect(this.key1, this.key2, this.lifecycleOwner, this.onEvent, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
