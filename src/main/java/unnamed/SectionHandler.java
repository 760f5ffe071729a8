package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;

/**
 * The start of a lifecycle observation that a composable keeps while it is shown; kind picks it.
 * 15: the open target's hand-over (CameraDebugInfo.Section, OpenTargetHandler.Handle): the owner's
 * lifecycle gets a LifecycleCallback that hands the notifier's target, once, to the latest callback
 * (held in the state); the result removes that observer again when the composable leaves.
 */
public final class SectionHandler implements Function0 {
    public final LifecycleOwner owner;
    public final OneShotNotifier notifier;
    public final MutableState callbackState;
    public final byte kind;

    public SectionHandler(LifecycleOwner owner, OneShotNotifier notifier, MutableState callbackState, byte kind) {
        this.owner = owner;
        this.notifier = notifier;
        this.callbackState = callbackState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        final Lifecycle lifecycle = this.owner.getLifecycle();
        final LifecycleCallback observer = new LifecycleCallback(this.notifier, this.callbackState, this.kind);
        lifecycle.addObserver(observer);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                lifecycle.removeObserver(observer);
            }
        };
    }
}
