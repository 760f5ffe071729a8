package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

/**
 * The chat notification settings' guard bound to the screen's lifecycle (NotificationSettingsKt,
 * kind 2, its DisposableEffect on the lifecycle owner and the guard): when the screen resumes, as on
 * the way back from a category's system settings, the guard is no longer busy and its rows open
 * settings again; the observer is removed when the effect leaves.
 */
public final class ListStateBinding implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final LifecycleOwner lifecycleOwner;
    public final NavigationGuard guard;
    public final byte kind;

    public ListStateBinding(LifecycleOwner lifecycleOwner, NavigationGuard guard, byte kind) {
        this.lifecycleOwner = lifecycleOwner;
        this.guard = guard;
        this.kind = kind;
    }

    @Override
    public final DisposableEffectResult invoke(DisposableEffectScope scope) {
        NavigationGuard guard = this.guard;
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                guard.busy = false;
            }
        };
        Lifecycle lifecycle = this.lifecycleOwner.getLifecycle();
        lifecycle.addObserver(observer);
        return () -> lifecycle.removeObserver(observer);
    }
}
