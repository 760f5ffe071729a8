package unnamed;

/** A disappearing-message timer length of a whole number of minutes (Seconds' and Weeks' sibling). */
public final class Minutes extends DurationBase {
    public final long amount;

    public Minutes(long amount) {
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Minutes && this.amount == ((Minutes) other).amount;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.amount);
    }

    @Override
    public final String toString() {
        return "Minutes(amount=" + this.amount + ")";
    }
}
