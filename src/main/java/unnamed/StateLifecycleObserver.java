package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A screen's lifecycle in state the composition reads (StateLambda 3 registers it on the owner and
 * ObserverDisposer takes it back): whether the owner is created, started and resumed, the last
 * event, and how often it came back after a pause. As in LifecycleWatcher, a pause sets the flag and
 * only the resume after it counts.
 */
public final class StateLifecycleObserver implements LifecycleEventObserver {
    public final BooleanHolder paused;
    public final MutableState created;
    public final MutableState started;
    public final MutableState resumed;
    public final MutableState lastEvent;
    public final MutableState returns;

    public StateLifecycleObserver(BooleanHolder paused, MutableState created, MutableState started, MutableState resumed, MutableState lastEvent, MutableState returns) {
        this.paused = paused;
        this.created = created;
        this.started = started;
        this.resumed = resumed;
        this.lastEvent = lastEvent;
        this.returns = returns;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                created.setValue(Boolean.TRUE);
                break;
            case ON_START:
                started.setValue(Boolean.TRUE);
                break;
            case ON_RESUME:
                resumed.setValue(Boolean.TRUE);
                if (paused.value) {
                    paused.value = false;
                    Object count = returns.getValue();
                    returns.setValue(count instanceof Integer ? (Integer) count + 1 : 1);
                }
                break;
            case ON_PAUSE:
                resumed.setValue(Boolean.FALSE);
                paused.value = true;
                break;
            case ON_STOP:
                started.setValue(Boolean.FALSE);
                break;
            case ON_DESTROY:
                created.setValue(Boolean.FALSE);
                break;
            default:
                break;
        }
        lastEvent.setValue(event);
    }
}
