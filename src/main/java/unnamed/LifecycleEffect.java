package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

/**
 * The chat list's connection bar effect, keyed on the lifecycle owner (ConnectionStatusContent, kind
 * 0): while the screen is composed it counts the times the screen is resumed. The count keys the
 * bar's readiness check (GroupComposables.showLabels), which revalidates the connection once the
 * count is positive, so each return to the screen checks the connection again.
 */
public final class LifecycleEffect implements Function1 {
    public final LifecycleOwner owner;
    public final MutableIntState resumeCount;
    public final byte kind;

    public LifecycleEffect(LifecycleOwner owner, MutableIntState resumeCount, byte kind) {
        this.owner = owner;
        this.resumeCount = resumeCount;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        final Lifecycle lifecycle = this.owner.getLifecycle();
        final MutableIntState count = this.resumeCount;
        final LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                count.setIntValue(count.getIntValue() + 1);
            }
        };
        lifecycle.addObserver(observer);
        return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
    }
}
