/*
 * Immutable pair of two objects, either of which may be null.
 */
package unnamed;

public final class ObjectPair implements PairLike {

    public final Object first;

    public final Object second;

    public ObjectPair(Object obj, Object obj2) {
        super();
        first = obj;
        second = obj2;
    }

    @Override
    public final Object getFirst() {
        return first;
    }

    @Override
    public final Object getSecond() {
        return second;
    }

    @Override
    public final boolean equals(Object object) {
        // Matches any PairLike, not only ObjectPair, when both elements are equal in order.
        if (object instanceof PairLike) {
            PairLike other = (PairLike) object;
            Object otherFirst = other.getFirst();
            if (EqualityChecks.areEqual(first, otherFirst) && EqualityChecks.areEqual(second, other.getSecond())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object local2 = first;
        // Null elements hash as 0: a null first and a second of "a" give 0 * 31 + 97 = 97.
        int i = (local2 != null ? local2.hashCode() : 0) * 31;
        Object local1 = second;
        return i + (local1 != null ? local1.hashCode() : 0);
    }
}
