/*
 * Two-state politeness flag built from an int, where any non-zero value means assertive. Equality
 * and hashing use only the flag, and toString names it Polite or Assertive.
 */
package unnamed;

public final class LivePoliteness {
    public final boolean assertive;

    public LivePoliteness(int value) {
        this.assertive = value != 0;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof LivePoliteness) {
            return this.assertive == ((LivePoliteness) other).assertive;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.assertive ? 1 : 0);
    }

    @Override
    public String toString() {
        boolean value = this.assertive;
        String stringValue
                = !value ? "Polite" : value ? "Assertive" : "Unknown";
        return stringValue;
    }
}
