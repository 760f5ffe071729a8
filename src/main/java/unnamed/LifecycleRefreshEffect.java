package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

/**
 * The chat notification settings' refresh on return (NotificationSettingsKt, kind 1, its
 * DisposableEffect on the lifecycle owner): each time the screen resumes, as after the system's
 * channel settings, the refresh counter goes up, so the channel's vibration is read again; the
 * observer is removed when the effect leaves.
 */
public final class LifecycleRefreshEffect implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final LifecycleOwner lifecycleOwner;
    public final MutableIntState refreshCounter;
    public final byte kind;

    public LifecycleRefreshEffect(LifecycleOwner lifecycleOwner, MutableIntState refreshCounter, byte kind) {
        this.lifecycleOwner = lifecycleOwner;
        this.refreshCounter = refreshCounter;
        this.kind = kind;
    }

    @Override
    public final DisposableEffectResult invoke(DisposableEffectScope scope) {
        MutableIntState counter = this.refreshCounter;
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                counter.setIntValue(counter.getIntValue() + 1);
            }
        };
        Lifecycle lifecycle = this.lifecycleOwner.getLifecycle();
        lifecycle.addObserver(observer);
        return () -> lifecycle.removeObserver(observer);
    }
}
