package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A screen's lifecycle as FileAttachmentCardKt.awaitResumed waits on it: androidx's LifecycleRegistry, whose
 * [state] field is the state it was last moved to (set before the observers hear of the move).
 */
public class ScreenLifecycle extends LifecycleRegistry {
    public Lifecycle.State state;

    public ScreenLifecycle(LifecycleOwner owner) {
        super(owner);
        this.state = getCurrentState();
    }

    @Override
    public void setCurrentState(Lifecycle.State next) {
        this.state = next;
        super.setCurrentState(next);
    }

    @Override
    public void handleLifecycleEvent(Lifecycle.Event event) {
        this.state = event.getTargetState();
        super.handleLifecycleEvent(event);
    }
}
