/*
 * Wraps an int of packed modifier bits as a value type: two instances are equal when their ints
 * match, the hash is the int's hash, and toString shows the raw int.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PointerKeyboardModifiers) && this.packedValue == ((PointerKeyboardModifiers) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return StringFormatter.wrapInt(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
