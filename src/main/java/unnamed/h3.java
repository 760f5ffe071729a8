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

    @Override
    public final void dispose() {
        new b6(this.owner, this.observer, (byte) 5).dispose();
        this.onDispose.invoke();
    }
}
