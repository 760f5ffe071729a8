package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;

/**
 * The onDispose of f3 kind 0's lifecycle effect (built as kind 0): the observer that the effect added to
 * the owner's lifecycle is taken back (b6 kind 5's removal), then the effect's own onDispose runs.
 */
public final class h3 implements DisposableEffectResult {
    public final Function0 onDispose;
    public final LifecycleOwner owner;
    public final LifecycleEventObserver observer;
    public final byte kind;

    public h3(Function0 onDispose, LifecycleOwner owner, LifecycleEventObserver observer, byte kind) {
        this.onDispose = onDispose;
        this.owner = owner;
        this.observer = observer;
        this.kind = kind;
    }

    /**
     * MultiCaseFunction2 kind 25's effect (kind 1): the observer that moves state is taken off the owner's lifecycle,
     * if there is an owner; there is no onDispose of its own.
     */
    public h3(LifecycleOwner owner, LifecycleEventObserver observer, op1 state) {
        this(null, owner, observer, (byte) 1);
    }

    @Override
    public final void dispose() {
        if (this.kind == 1) {
            if (this.owner != null) {
                new b6(this.owner, this.observer, (byte) 5).dispose();
            }
            return;
        }
        new b6(this.owner, this.observer, (byte) 5).dispose();
        this.onDispose.invoke();
    }
}
