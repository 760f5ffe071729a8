/*
 * Immutable value record of an id, a hash string, a byte count, a reference count and a creation
 * time in milliseconds. A new count goes through withReferences, which builds a fresh instance
 * instead of mutating this one. equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

public final class EditorSourceLease {
    public final long createdAtMs;
    public final String id;
    public final int plaintextBytes;
    public final int references;
    public final String sha256Hex;

    public EditorSourceLease(int plaintextBytes, int references, long createdAtMs, String id, String sha256Hex) {
        // A null id fails here with NullPointerException; sha256Hex gets no such check.
        id.getClass();
        this.id = id;
        this.sha256Hex = sha256Hex;
        this.plaintextBytes = plaintextBytes;
        this.references = references;
        this.createdAtMs = createdAtMs;
    }

    // copy of the lease with a new reference count
    public static EditorSourceLease withReferences(EditorSourceLease editorSourceLease, int references) {
        String id = editorSourceLease.id;
        String sha256Hex = editorSourceLease.sha256Hex;
        int plaintextBytes = editorSourceLease.plaintextBytes;
        long createdAtMs = editorSourceLease.createdAtMs;
        editorSourceLease.getClass();
        id.getClass();
        // All other fields carry over unchanged; references may be any int, including zero or
        // negative, since nothing here checks it.
        return new EditorSourceLease(plaintextBytes, references, createdAtMs, id, sha256Hex);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EditorSourceLease) {
                EditorSourceLease other = (EditorSourceLease) obj;
                // id goes through a null-safe comparison while sha256Hex is compared directly; all
                // five fields must match for equality.
                if (UiUtils.equalsNullSafe(this.id, other.id) && this.sha256Hex.equals(other.sha256Hex) && this.plaintextBytes == other.plaintextBytes && this.references == other.references && this.createdAtMs == other.createdAtMs) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final long getCreatedAtMs() {
        return this.createdAtMs;
    }

    public final int getPlaintextBytes() {
        return this.plaintextBytes;
    }

    public final int getReferences() {
        return this.references;
    }

    public final String getSha256Hex() {
        return this.sha256Hex;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order id, sha256Hex, plaintextBytes, references, starting from
        // id's hash times 31 with multiplier 31 at each step, then adds the hash of createdAtMs;
        // these are the same fields that equals compares.
        return Long.hashCode(this.createdAtMs) + Formatter2.hashInt(this.references, Formatter2.hashInt(this.plaintextBytes, HashCombiner.hashWith(this.id.hashCode() * 31, 31, this.sha256Hex), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = Formatter2.startBuilder("EditorSourceLease(id=", this.id, ", sha256Hex=", this.sha256Hex, ", plaintextBytes=");
        PathArcHelper.appendInts(this.plaintextBytes, this.references, ", references=", ", createdAtMs=", sb);
        return HashCombiner.appendLong(sb, this.createdAtMs, ")");
    }
}
