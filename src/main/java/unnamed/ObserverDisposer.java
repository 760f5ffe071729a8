package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;

/**
 * A DisposableEffect's result that takes back the lifecycle observer its effect registered on the
 * owner (ScopedAction kind 16 builds it as kind 18, StateMachineTask as kind 9: both add the
 * observer just before and hand the same owner and observer here): b6 kind 5's removal.
 */
public final class ObserverDisposer implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleObserver observer;
    public final byte kind;
    /** Kind 2's own clean-up (StateLambda 3), run after the observer is taken back; null for the other kinds. */
    public final Function0 onDispose;

    public ObserverDisposer(LifecycleOwner owner, LifecycleObserver observer, byte kind) {
        this.owner = owner;
        this.observer = observer;
        this.kind = kind;
        this.onDispose = null;
    }

    public ObserverDisposer(Function0 onDispose, LifecycleOwner owner, LifecycleObserver observer, byte kind) {
        this.owner = owner;
        this.observer = observer;
        this.kind = kind;
        this.onDispose = onDispose;
    }

    @Override
    public final void dispose() {
        new b6(this.owner, this.observer, (byte) 5).dispose();
        if (this.onDispose != null) {
            this.onDispose.invoke();
        }
    }
}
