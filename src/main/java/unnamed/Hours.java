package unnamed;

/** A disappearing-message timer length of a whole number of hours (Seconds' and Weeks' sibling). */
public final class Hours extends DurationBase {
    public final long amount;

    public Hours(long amount) {
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Hours && this.amount == ((Hours) other).amount;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.amount);
    }

    @Override
    public final String toString() {
        return "Hours(amount=" + this.amount + ")";
    }
}
