package unnamed;

/** A callback taking one value, as RequestLogTracker's named variant is handed one. */
public interface Action1 {
    void call(Object value);
}
