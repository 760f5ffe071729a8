package unnamed;

public interface ValueObserver {
    /**
     * Receives each ObservedValue delivered to this observer.
     */
    void onValue(ObservedValue value);
}
