package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

/**
 * The read-aloud settings page's resume watch (MediaMixUi.VoiceDetailScreen's disposable effect, kind 2, keyed on
 * the page's lifecycle owner): while the page is shown, each resume counts one more on the page's refresh counter,
 * whose new value starts the model's refresh again (voices installed in the engine's own settings show up); the
 * effect's end takes the observer back.
 */
public final class DisposableHookLambda implements Function1, LifecycleEventObserver {
    public final LifecycleOwner owner;
    public final MutableIntState refreshCounter;
    public final byte kind;

    public DisposableHookLambda(LifecycleOwner owner, MutableIntState refreshCounter, byte kind) {
        this.owner = owner;
        this.refreshCounter = refreshCounter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        owner.getLifecycle().addObserver(this);
        return new ObserverDisposer(owner, this, (byte) 18);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            refreshCounter.setIntValue(refreshCounter.getIntValue() + 1);
        }
    }
}
