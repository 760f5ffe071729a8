/*
 * Immutable key made of a name, a value and an fr8 kind, with equality and hashing over all three
 * fields.
 */
package unnamed;

import java.util.Objects;

public final class LookupKey {
    public final String name;
    public final String value;
    public final fr8 kind;

    public LookupKey(String name, String value, fr8 kind) {
        this.name = name;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LookupKey)) {
            return false;
        }
        LookupKey lookupKey = (LookupKey) obj;
        // equals calls equals on this key's fields without null checks, so all three must be
        // non-null; Objects.hash over the same fields keeps hashCode consistent with it.
        if (this.name.equals(lookupKey.name) && this.value.equals(lookupKey.value) && this.kind.equals(lookupKey.kind)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, this.value, this.kind);
    }
}
