package unnamed;

import java.util.Comparator;

public abstract class ComparisonChain {
    public static final dn1 ACTIVE = new dn1();
    public static final en1 LESS = new en1(-1);
    public static final en1 GREATER = new en1(1);

    public ComparisonChain compare(int left, int right) {
        return dn1.f(Integer.compare(left, right));
    }

    /** The int compare under the name MultiComparator 11 calls. */
    public ComparisonChain compareInts(int left, int right) {
        return compare(left, right);
    }

    public ComparisonChain compare(Object left, Object right, Comparator comparator) {
        return dn1.f(comparator.compare(left, right));
    }

    /** The compare by a comparator under the name MultiComparator 11 calls. */
    public ComparisonChain compareWith(Object left, Object right, Comparator comparator) {
        return compare(left, right, comparator);
    }

    public ComparisonChain compareFalseFirst(boolean left, boolean right) {
        return dn1.f(Boolean.compare(left, right));
    }

    /** Booleans compare false first (MultiComparator 11). */
    public ComparisonChain compareBooleans(boolean left, boolean right) {
        return compareFalseFirst(left, right);
    }

    /**
     * Arguments are swapped so that true sorts before false.
     */
    public ComparisonChain compareTrueFirst(boolean left, boolean right) {
        return dn1.f(Boolean.compare(right, left));
    }

    /**
     * The base chain reports the compared values as equal.
     */
    public int result() {
        return 0;
    }

    /** The result under the name MultiComparator 11 reads. */
    public int getResult() {
        return result();
    }
}
