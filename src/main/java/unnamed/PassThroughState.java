/*
 * Wraps one string as a PassThrough state; equality and hash use only that string, so value must
 * be non-null for equals and hashCode to work.
 */
package unnamed;

public final class PassThroughState {
    public final String value;

    public PassThroughState(String str) {
        this.value = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PassThroughState) && this.value.equals(((PassThroughState) obj).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("PassThrough(value=", this.value, ")");
    }
}
