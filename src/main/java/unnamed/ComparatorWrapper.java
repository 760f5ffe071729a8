package unnamed;

import com.google.common.collect.Ordering;
import java.io.Serializable;

/**
 * Forwards compare, hashCode and toString to the wrapped delegate.
 */
public final class ComparatorWrapper extends Ordering implements Serializable {
    public final MultiComparator delegate;

    public ComparatorWrapper(MultiComparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object first, Object other) {
        return this.delegate.compare(first, other);
    }

    @Override
    public final boolean equals(Object targetOther) {
        if (targetOther == this) {
            return true;
        } else if (targetOther instanceof ComparatorWrapper) {
            ComparatorWrapper other = (ComparatorWrapper) targetOther;
            // Equality uses delegate identity, not the delegate's equals(). Wrappers of distinct
            // but equal delegates are therefore unequal.
            return this.delegate == other.delegate;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
