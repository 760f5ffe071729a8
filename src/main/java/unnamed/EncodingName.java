/*
 * Wraps a non-null encoding name as a value object whose equality and hash depend only on that
 * name.
 */
package unnamed;

public final class EncodingName {
    public final String name;

    public EncodingName(String name) {
        // A null name is rejected through Errors.nullPointer, and throw null raises
        // NullPointerException if that call returns.
        if (name == null) {
            Errors.nullPointer("name is null");
            throw null;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingName)) {
            return false;
        }
        String otherName = ((EncodingName) obj).name;
        return this.name.equals(otherName);
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant still gives equal names equal hashes, which keeps hashCode
        // consistent with equals.
        return this.name.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return StringFormatter.appendAll(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
