package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Reacts to two event ordinals and ignores all others.
 */
public final class RecomposeCallback implements ArtifactProviderStateHandler {
    public final d35 scope;
    public final sq7 resultRef;
    public final ay3 effect;

    public RecomposeCallback(d35 scope, sq7 resultRef, ay3 effect) {
        this.scope = scope;
        this.resultRef = resultRef;
        this.effect = effect;
    }

    @Override
    public final void i(LifecycleOwner owner, f25 event) {
        int ordinal = event.ordinal();
        sq7 ref = resultRef;
        switch (ordinal) {
            case 1:
                // Ordinal 1 runs the effect and keeps its result.
                ref.X = effect.c(scope);
                return;
            case 4: {
                e35 result = (e35) ref.X;
                if (result != null) {
                    result.a();
                }
                // Ordinal 4 calls a() on the kept result and clears it, so a repeated 4 does
                // nothing.
                ref.X = null;
                return;
            }
            default:
                return;
        }
    }
}
