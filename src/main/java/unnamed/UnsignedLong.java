package unnamed;

/**
 * An unsigned 64-bit value boxed for Java callers (Kotlin's ULong, whose box the file card builds to key its
 * effects on an attachment's source epoch): equal when the bits are.
 */
public class UnsignedLong {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof UnsignedLong && this.value == ((UnsignedLong) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Long.toUnsignedString(this.value);
    }
}
