/*
 * Every ConstantKey equals every other and all share one fixed hash, so instances are
 * interchangeable as keys.
 */
package unnamed;

public final class ConstantKey extends EmptyPlaceholder {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ConstantKey;
    }

    public final int hashCode() {
        return Float.hashCode(0.1f);
    }
}
