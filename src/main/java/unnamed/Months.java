package unnamed;

/** A disappearing-message timer length of a whole number of months (Seconds' and Weeks' sibling). */
public final class Months extends DurationBase {
    public final long amount;

    public Months(long amount) {
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Months && this.amount == ((Months) other).amount;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.amount);
    }

    @Override
    public final String toString() {
        return "Months(amount=" + this.amount + ")";
    }
}
