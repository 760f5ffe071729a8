/*
 * Value pair of a required local part and an optional domain, with value equality and a
 * Parsed(local=..., domain=...) string form.
 */
package unnamed;

public final class ParsedAddress {
    public final String localPart;
    public final String domain;

    public ParsedAddress(String localPart, String domain) {
        // Rejects a null local part with NullPointerException; domain may be null.
        localPart.getClass();
        this.localPart = localPart;
        this.domain = domain;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ParsedAddress) {
                ParsedAddress other = (ParsedAddress) o;
                if (UiUtils.equalsNullSafe(this.localPart, other.localPart) && UiUtils.equalsNullSafe(this.domain, other.domain)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.localPart.hashCode() * 31;
        // A null domain contributes 0, e.g. local part "a" with no domain hashes to 97 * 31 =
        // 3007.
        return (this.domain == null ? 0 : this.domain.hashCode()) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Parsed(local=");
        builder.append(this.localPart);
        builder.append(", domain=");
        builder.append(this.domain);
        builder.append(")");
        return builder.toString();
    }
}
