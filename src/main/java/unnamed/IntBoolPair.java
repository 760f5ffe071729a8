/*
 * Holds an int position and a boolean flag as a value with field-wise equality and hash.
 */
package unnamed;

public final class IntBoolPair {

    public final int position;

    public final boolean enabled;

    public IntBoolPair(int position, boolean enabled) {
        this.position = position;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && IntBoolPair.class == other.getClass()) {
            IntBoolPair pair = (IntBoolPair)other;
            return this.position == pair.position && this.enabled == pair.enabled;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Position 3 with enabled true hashes to 3 × 31 + 1 = 94.
        return this.position * 31 + (this.enabled ? 1 : 0);
    }
}
