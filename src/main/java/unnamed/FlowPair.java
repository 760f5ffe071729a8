package unnamed;

/**
 * Holds two values in final fields, set once in the constructor.
 */
public final class FlowPair {

    public final ay3 first;

    public final ay3 second;

    public FlowPair(ay3 first, ay3 second) {
        this.first = first;
        this.second = second;
    }
}
