package unnamed;

public interface ValueObserver {
    /**
     * Receives each ObservedValue delivered to this observer.
     */
    default void onValue(ObservedValue value) {
        onValue((PendingTask) value);
    }

    /** The delivered value as the app's observers read it (MultiAdapter, ConnectionEventReporter): a PendingTask. */
    void onValue(PendingTask task);
}
