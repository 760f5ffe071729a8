/*
 * Wraps a count of seconds as an immutable value. amount is set to the same number as count in the
 * constructor. Equality and hashing use count alone, so two instances with the same count are
 * equal.
 */
package unnamed;

public final class Seconds extends TimeSpan {
    public final long count;
    /** count under the name DisappearingMessageUi2 reads. */
    public final long amount;

    public Seconds(long count) {
        this.count = count;
        this.amount = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Seconds)) {
            return false;
        } else {
            Seconds that = (Seconds) other;
            return this.count == that.count;
        }
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits, which matches equality on count.
        return Long.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return StringFormatter.wrap(this.count, "Seconds(count=", ")");
    }
}
