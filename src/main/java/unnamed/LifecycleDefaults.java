package unnamed;

/**
 * Lifecycle callbacks with empty default bodies.
 */
public interface LifecycleDefaults extends LifecycleObserverBase {
    /**
     * Implementers override only the callbacks they need; the rest do nothing.
     */
    default void onResume(x25 owner) {
    }

    default void onStart(x25 owner) {
    }

    default void onStop(x25 owner) {
    }
}
