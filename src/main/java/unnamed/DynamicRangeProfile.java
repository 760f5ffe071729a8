/*
 * Wraps a single long value with value-based equality and hashing and a
 * "DynamicRangeProfile(value=…)" string. toStringImpl is static so that text can be built from a
 * bare long.
 */
package unnamed;

public final class DynamicRangeProfile {

    public final long value;

    public DynamicRangeProfile(long value) {
        this.value = value;
    }

    public static String toStringImpl(long j) {
        return "DynamicRangeProfile(value=" + j + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DynamicRangeProfile) && this.value == ((DynamicRangeProfile) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.value);
    }
}
