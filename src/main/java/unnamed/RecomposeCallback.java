package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Reacts to two event ordinals and ignores all others.
 */
public final class RecomposeCallback implements ArtifactProviderStateHandler {
    public final d35 scope;
    public final Ref.ObjectRef resultRef;
    public final Function1 effect;

    public RecomposeCallback(d35 scope, Ref.ObjectRef resultRef, Function1 effect) {
        this.scope = scope;
        this.resultRef = resultRef;
        this.effect = effect;
    }

    @Override
    public final void i(LifecycleOwner owner, f25 event) {
        int ordinal = event.ordinal();
        Ref.ObjectRef ref = resultRef;
        switch (ordinal) {
            case 1:
                // Ordinal 1 runs the effect and keeps its result.
                ref.element = effect.c(scope);
                return;
            case 4: {
                e35 result = (e35) ref.element;
                if (result != null) {
                    result.a();
                }
                // Ordinal 4 calls a() on the kept result and clears it, so a repeated 4 does
                // nothing.
                ref.element = null;
                return;
            }
            default:
                return;
        }
    }
}
