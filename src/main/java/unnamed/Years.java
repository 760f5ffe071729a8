package unnamed;

/** A disappearing-message timer length of a whole number of years (Seconds' and Weeks' sibling). */
public final class Years extends DurationBase {
    public final long amount;

    public Years(long amount) {
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Years && this.amount == ((Years) other).amount;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.amount);
    }

    @Override
    public final String toString() {
        return "Years(amount=" + this.amount + ")";
    }
}
