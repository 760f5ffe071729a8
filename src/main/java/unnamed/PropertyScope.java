package unnamed;

import java.util.HashMap;

/**
 * The animated properties of a laid-out target (ViewAndErrorMapper 16 starts its offset at the target's width and ends
 * it at 0, under ShareScreenUi's startOffset and endOffset keys): values are set by key and read back by key.
 */
public final class PropertyScope {
    public final Target target;
    public final HashMap<Object, Float> values = new HashMap<>();

    public PropertyScope(Target target) {
        this.target = target;
    }

    public Target getTarget() {
        return this.target;
    }

    public void set(Object key, float value) {
        this.values.put(key, value);
    }

    /** The value set under key; 0 while none is. */
    public float get(Object key) {
        Float value = this.values.get(key);
        return value != null ? value : 0.0f;
    }

    /** A target by its laid-out size: the width in the high 32 bits, the height in the low ones. */
    public static final class Target {
        public final long packedSize;

        public Target(long packedSize) {
            this.packedSize = packedSize;
        }

        public long getPackedSize() {
            return this.packedSize;
        }
    }
}
