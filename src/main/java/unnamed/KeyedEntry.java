package unnamed;

import java.util.Objects;

/**
 * A key and its value, as WordTimingEstimator's tables list them for CollectionsUtil2.mapOf (Kotlin's Pair, under the
 * name those lines give it): equal when both are.
 */
public final class KeyedEntry {
    public final Object key;
    public final Object value;

    public KeyedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyedEntry && Objects.equals(key, ((KeyedEntry) other).key) && Objects.equals(value, ((KeyedEntry) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) * 31 + Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "(" + key + ", " + value + ")";
    }
}
