/*
 * Wraps a mirror mode value in a byte, with value equality, hashing and a "MirrorMode(value=N)"
 * text form.
 */
package unnamed;

public final class MirrorMode {
    public final byte value;

    public MirrorMode(int i) {
        // Keeps only the low 8 bits: 255 is stored as -1, and 256 as 0.
        this.value = (byte) i;
    }

    public static String toString(int i) {
        return HashCombiner.concat("MirrorMode(value=", i, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MirrorMode)) {
            return false;
        }
        return this.value == ((MirrorMode) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toString(this.value);
    }
}
