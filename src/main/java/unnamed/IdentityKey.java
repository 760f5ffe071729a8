/*
 * A key that matches by object identity plus index: two keys are equal only when they hold the
 * very same reference and the same index.
 */
package unnamed;

public final class IdentityKey {
    public final int index;
    public final Object reference;

    public IdentityKey(IdentityTarget reference, int index) {
        this.reference = reference;
        this.index = index;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) obj;
        return this.reference == identityKey.reference && this.index == identityKey.index;
    }

    public final int hashCode() {
        // The hash multiplies the identity hash by 65535 and adds the index, so it agrees with the
        // reference-based equals.
        return (System.identityHashCode(this.reference) * 65535) + this.index;
    }
}
