/*
 * Lifecycle observer that ties an effect to start and stop. On ON_START (ordinal 1) it invokes
 * effect with scope and keeps the returned result in resultRef. On ON_STOP (ordinal 4) it runs
 * that result's stop-or-dispose effect, if one is stored, and clears the ref. All other events are
 * ignored.
 */
package unnamed;

import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class RecomposeCallback implements ArtifactProviderStateHandler {
    public final LifecycleStartStopEffectScope scope;
    public final Ref.ObjectRef resultRef;
    public final Function1 effect;

    public RecomposeCallback(LifecycleStartStopEffectScope scope, Ref.ObjectRef resultRef, Function1 effect) {
        this.scope = scope;
        this.resultRef = resultRef;
        this.effect = effect;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int ordinal = event.ordinal();
        Ref.ObjectRef ref = resultRef;
        switch (ordinal) {
            case 1:
                ref.element = effect.invoke(scope);
                return;
            case 4: {
                LifecycleStopOrDisposeEffectResult result = (LifecycleStopOrDisposeEffectResult) ref.element;
                if (result != null) {
                    result.runStopOrDisposeEffect();
                }
                // Clearing the ref means a second stop without a new start finds null and runs
                // nothing.
                ref.element = null;
                return;
            }
            default:
                return;
        }
    }
}
