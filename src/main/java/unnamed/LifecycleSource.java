package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** A lifecycle owner as StateMachineTask 10 reads it: its lifecycle, to register an observer. */
public interface LifecycleSource extends LifecycleOwner {
    default Lifecycle lifecycle() {
        return getLifecycle();
    }
}
