/*
 * Value key for a recipient search, made of the query text, the active account reference, the
 * account id hex and a relationship revision. All four take part in equality and hashing, so the
 * same query under a different account or revision yields a different key.
 */
package unnamed;

public final class RecipientSearchRequestKey {
    public final String activeAccountIdHex;
    public final String activeAccountRef;
    public final long relationshipRevision;
    public final String query;

    public RecipientSearchRequestKey(String str, String str2, String str3, long j) {
        // Only the query must be non-null. The account fields may be null, and equals and hashCode
        // handle that case.
        str.getClass();
        this.query = str;
        // Constructor parameters arrive as query, reference, id hex, revision, which differs from
        // the field declaration order.
        this.activeAccountRef = str2;
        this.activeAccountIdHex = str3;
        this.relationshipRevision = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipientSearchRequestKey)) {
            return false;
        }
        RecipientSearchRequestKey other = (RecipientSearchRequestKey) obj;
        return UiUtils.equalsNullSafe(this.query, other.query) && UiUtils.equalsNullSafe(this.activeAccountRef, other.activeAccountRef) && UiUtils.equalsNullSafe(this.activeAccountIdHex, other.activeAccountIdHex) && this.relationshipRevision == other.relationshipRevision;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.query.hashCode() * 31;
        String str = this.activeAccountRef;
        int strHashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.activeAccountIdHex;
        // Standard 31-multiplier chain in the order query, reference, id hex, revision, where a
        // null string counts as 0. With hashes q, r, i and v the result is ((q*31 + r)*31 + i)*31
        // + v.
        return Long.hashCode(this.relationshipRevision) + ((strHashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.query;
        String str2 = this.activeAccountRef;
        String str3 = this.activeAccountIdHex;
        long j = this.relationshipRevision;
        StringBuilder sbT = GeneralUtils.concatToBuilder("RecipientSearchRequestKey(query=", str, ", activeAccountRef=", str2, ", activeAccountIdHex=");
        sbT.append(str3);
        sbT.append(", relationshipRevision=");
        sbT.append(j);
        sbT.append(")");
        return sbT.toString();
    }
}
