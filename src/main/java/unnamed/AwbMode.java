/*
 * Wraps one byte as a value object whose equality, hash and text form all depend only on that
 * byte, and publishes a fixed list of eight instances.
 */
package unnamed;

import java.util.List;

public final class AwbMode {
    public final byte value;
    /**
     * Elements appear in the order 0, 1, 6, 5, 2, 3, 8, 7, not numeric order, so any caller
     * walking this list sees them in that sequence.
     */
    public static final List ALL_MODES = ArithmeticGuard.listOf(new AwbMode[] {new AwbMode(0), new AwbMode(1), new AwbMode(6), new AwbMode(5), new AwbMode(2), new AwbMode(3), new AwbMode(8), new AwbMode(7)});

    public AwbMode(int value) {
        this.value = (byte)value;
    }

    public final boolean equals(Object other) {
        return other instanceof AwbMode ? this.value == ((AwbMode)other).value : false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return HashCombiner.buildString("AwbMode(value=", this.value, ')');
    }
}
