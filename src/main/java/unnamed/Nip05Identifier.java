/*
 * Wraps one identifier string as an IdentityRef value. Equality and hash depend only on that
 * string, and toString prints it inside Nip05(...).
 */
package unnamed;

public final class Nip05Identifier implements IdentityRef {
    public final String identifier;

    public Nip05Identifier(String identifier) {
        this.identifier = identifier;
    }

    public final String value() {
        return this.identifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses String.equals, so the comparison is exact and case-sensitive.
        return (obj instanceof Nip05Identifier) && this.identifier.equals(((Nip05Identifier) obj).identifier);
    }

    @Override
    public final int hashCode() {
        return this.identifier.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Nip05(identifier=", this.identifier, ")");
    }
}
