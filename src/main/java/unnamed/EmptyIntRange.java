/*
 * Closed int range whose first and last bounds are both inclusive, empty whenever first exceeds
 * last; EMPTY is 1..0. Equality and hashing treat every empty range as one value.
 */
package unnamed;

public final class EmptyIntRange extends StepRange {
    public static final EmptyIntRange EMPTY = new EmptyIntRange(1, 0, 1);

    public EmptyIntRange(int first, int last, int step) {
        super(first, last, step);
    }

    /**
     * Ignores the step; no value lies in an empty range, since none can be at least first and at
     * most last.
     */
    public final boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public final boolean equals(Object o) {
        if ((o instanceof EmptyIntRange)) {
            // Two empty ranges are equal whatever their bounds; otherwise the bounds must match.
            if (!isEmpty() || !((EmptyIntRange)o).isEmpty()) {
                StepRange other = (EmptyIntRange)o;
                if (this.first != other.first || this.last != other.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash;
        if (isEmpty()) {
            hash = -1;
        } else {
            // Every empty range hashes to -1 to agree with equals; 2..5 hashes to 2*31+5 = 67.
            hash = this.first * 31 + this.last;
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        int first = this.first;
        int last = this.last;
        return first > last;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.first);
        stringBuilder.append("..");
        stringBuilder.append(this.last);
        return stringBuilder.toString();
    }

    /** The first and last values under the names the date picker state's saver reads them by (ComposableLambdaDispatcher 23). */
    public final int X = this.first;
    public final int Y = this.last;
}
