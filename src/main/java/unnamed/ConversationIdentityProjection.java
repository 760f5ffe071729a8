/*
 * Immutable value pair of an optional account string and a member count. equals treats two null
 * accounts as equal, and hashCode adds the count to 31 times the account's hash, using 0 for a
 * null account.
 */
package unnamed;

public final class ConversationIdentityProjection {
    public final String otherMemberAccount;
    public final int memberCount;

    public ConversationIdentityProjection(String str, int i) {
        this.otherMemberAccount = str;
        this.memberCount = i;
    }

    public final int getMemberCount() {
        return this.memberCount;
    }

    public final String getOtherMemberAccount() {
        return this.otherMemberAccount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationIdentityProjection)) {
            return false;
        }
        ConversationIdentityProjection conversationIdentityProjection = (ConversationIdentityProjection) obj;
        if (!UiUtils.equalsNullSafe(this.otherMemberAccount, conversationIdentityProjection.otherMemberAccount)) {
            return false;
        }
        return this.memberCount == conversationIdentityProjection.memberCount;
    }

    public final int hashCode() {
        String str = this.otherMemberAccount;
        // Example: a null account with memberCount 3 hashes to 0*31+3 = 3, since Integer.hashCode
        // returns the int itself.
        return Integer.hashCode(this.memberCount) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        return "ConversationIdentityProjection(otherMemberAccount=" + this.otherMemberAccount + ", memberCount=" + this.memberCount + ")";
    }
}
