/*
 * Orders values in the reverse of a wrapped Guava Ordering by calling it with the two arguments
 * swapped. Reversing again returns the wrapped ordering itself, and equality and hashing follow
 * the wrapped ordering.
 */
package unnamed;

import com.google.common.collect.Ordering;
import java.io.Serializable;

public final class ReversedOrdering extends OrderingComparator implements Serializable {
    public final Ordering forward;

    public ReversedOrdering(Ordering forward) {
        this.forward = forward;
    }

    @Override
    public final int compare(Object a, Object b) {
        return forward.compare(b, a);
    }

    @Override
    public final Ordering reverse() {
        return forward;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReversedOrdering) {
            ReversedOrdering that = (ReversedOrdering) object;
            return this.forward.equals(that.forward);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The wrapped hash is negated, so 7 becomes -7; wrappers that are equal still share a
        // hash.
        return -forward.hashCode();
    }

    @Override
    public final String toString() {
        return forward + ".reverse()";
    }
}
