package unnamed;

import androidx.collection.MutableIntObjectMap;

public abstract class EmptyStateFactory {

    public static final MutableIntObjectMap emptyState = new MutableIntObjectMap(0);

    /**
     * Returns a new instance on every call, not the shared emptyState constant.
     */
    public static final MutableIntObjectMap createEmptyState() {
        return new MutableIntObjectMap();
    }
}
