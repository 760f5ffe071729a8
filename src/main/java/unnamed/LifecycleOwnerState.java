package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle registry that BaseComposeActivity keeps for itself: androidx.lifecycle's LifecycleRegistry, made with
 * its public constructor, which checks that it is moved on the main thread (the two-argument form the activity calls
 * with true is the library's private one); g moves it to a state.
 */
public class LifecycleOwnerState extends LifecycleRegistry {
    /** The owner's registry; every form in the first commit asks for the main-thread check (true). */
    public LifecycleOwnerState(LifecycleOwner owner, boolean enforceMainThread) {
        super(owner);
    }

    /** Moves the lifecycle to {@code state}: {@link #setCurrentState}. */
    public final void g(Lifecycle.State state) {
        setCurrentState(state);
    }
}
