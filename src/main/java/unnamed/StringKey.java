/*
 * Wraps a non-null string as a value key: equality and hash follow the string, and toString
 * returns it unchanged.
 */
package unnamed;

public final class StringKey {
    public final String value;

    public StringKey(String value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof StringKey && uo4.l(value, ((StringKey)obj).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}
