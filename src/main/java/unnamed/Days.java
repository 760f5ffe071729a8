package unnamed;

/** A disappearing-message timer length of a whole number of days (Seconds' and Weeks' sibling). */
public final class Days extends DurationBase {
    public final long amount;

    public Days(long amount) {
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Days && this.amount == ((Days) other).amount;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.amount);
    }

    @Override
    public final String toString() {
        return "Days(amount=" + this.amount + ")";
    }
}
