/*
 * Value wrapper around one String, with equality and hash following the key alone. The key must be
 * non-null, since equals and hashCode call methods on it directly.
 */
package unnamed;

public final class OpaqueKey {
    public final String key;


    public OpaqueKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpaqueKey)) {
            return false;
        }
        OpaqueKey opaqueKey = (OpaqueKey) o;
        return this.key.equals(opaqueKey.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("OpaqueKey(key=", this.key, ")");
    }
}
