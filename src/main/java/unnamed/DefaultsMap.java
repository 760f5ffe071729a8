package unnamed;

import java.util.HashMap;

/**
 * The table ElementDefaults keeps its Box measure policies in, one per alignment (foundation's
 * cachedBoxMeasurePolicies): a java.util.HashMap under the name its callers give it.
 */
public final class DefaultsMap extends HashMap<Object, Object> {
    public DefaultsMap(int capacity) {
        super(capacity);
    }
}
