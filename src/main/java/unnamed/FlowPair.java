package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holds two values in final fields, set once in the constructor.
 */
public final class FlowPair {

    public final Function1 first;

    public final Function1 second;

    public FlowPair(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }
}
