package unnamed;

import androidx.collection.MutableIntObjectMap;

public abstract class EmptyStateFactory {

    public static final MutableIntObjectMap emptyState = new MutableIntObjectMap(0);

    /** An empty ObjectQueue (AudioParamSmoother reads it before it makes its own). */
    public static final ObjectQueue EMPTY = new ObjectQueue();

    /**
     * Returns a new instance on every call, not the shared emptyState constant.
     */
    public static final MutableIntObjectMap createEmptyState() {
        return new MutableIntObjectMap();
    }
}
