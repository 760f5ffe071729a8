/*
 * Duration value counting weeks as a long. amount copies count, and equality and hashing use count
 * alone.
 */
package unnamed;

public final class Weeks extends DurationBase {
    public final long count;
    /** count under the name DisappearingMessageUi2 reads. */
    public final long amount;

    public Weeks(long count) {
        this.count = count;
        this.amount = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Weeks)) {
            return false;
        }
        return this.count == ((Weeks) obj).count;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return StringFormatter.wrapLong(this.count, "Weeks(count=", ")");
    }
}
