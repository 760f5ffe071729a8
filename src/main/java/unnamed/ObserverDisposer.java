package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A DisposableEffect's result that takes back the lifecycle observer its effect registered on the
 * owner (ScopedAction kind 16 builds it as kind 18, StateMachineTask as kind 9: both add the
 * observer just before and hand the same owner and observer here): b6 kind 5's removal.
 */
public final class ObserverDisposer implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleObserver observer;
    public final byte kind;

    public ObserverDisposer(LifecycleOwner owner, LifecycleObserver observer, byte kind) {
        this.owner = owner;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        new b6(this.owner, this.observer, (byte) 5).dispose();
    }
}
