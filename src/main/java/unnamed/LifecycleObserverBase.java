package unnamed;

/** The first commit's name of androidx.lifecycle.DefaultLifecycleObserver, as its class implements it. */
public interface LifecycleObserverBase extends androidx.lifecycle.DefaultLifecycleObserver {
}
