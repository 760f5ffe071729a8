package unnamed;

/**
 * An unsigned 32-bit value kept in an int ({@link #value}): a Nostr TLV entry's kind as ByteUtils.readUInt32 reads it
 * (NostrReferenceCollector), an event reference's kind (EventRecord). Equal when their values are; shown unsigned.
 * Made through {@link #of}.
 */
public final class Int32Value {
    public final int value;

    private Int32Value(int value) {
        this.value = value;
    }

    public static Int32Value of(int value) {
        return new Int32Value(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Int32Value && ((Int32Value) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(value);
    }
}
