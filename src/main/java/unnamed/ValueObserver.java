package unnamed;

public interface ValueObserver {
    /**
     * Receives each ObservedValue delivered to this observer.
     */
    void onValue(ObservedValue value);

    /** The same for observers written against the app's task (MultiAdapter, ConnectionEventReporter). */
    default void onValue(PendingTask task) {
        onValue((ObservedValue) task);
    }
}
