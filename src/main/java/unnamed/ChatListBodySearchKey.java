/*
 * Value key for a chat list body search made of the query, an optional account reference, the
 * archived flag and the canonical group id list; equals compares all four, so keys built from
 * equal inputs match and hash alike.
 */
package unnamed;

import java.util.List;

public final class ChatListBodySearchKey {

    public final String query;
    public final String accountRef;
    public final boolean showArchived;
    public final List canonicalGroupIds;

    public ChatListBodySearchKey(List canonicalGroupIds, String query, boolean showArchived, String accountRef) {
        // getClass() serves only as a null check: a null query or id list throws
        // NullPointerException here, while accountRef may stay null.
        query.getClass();
        canonicalGroupIds.getClass();
        this.query = query;
        this.accountRef = accountRef;
        this.showArchived = showArchived;
        this.canonicalGroupIds = canonicalGroupIds;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatListBodySearchKey)) {
            return false;
        }
        ChatListBodySearchKey key = (ChatListBodySearchKey) obj;
        if (!UiUtils.equalsNullSafe(this.query, key.query)) {
            return false;
        }
        if (!UiUtils.equalsNullSafe(this.accountRef, key.accountRef)) {
            return false;
        }
        if (this.showArchived != key.showArchived) {
            return false;
        }
        return UiUtils.equalsNullSafe(this.canonicalGroupIds, key.canonicalGroupIds);
    }

    public int hashCode() {
        // The query hash times 31 plus the accountRef hash (0 when null) is scaled by 31 and
        // passed with 31 and showArchived to BooleanHashUtils.mix; the id list's hash is added
        // last.
        return this.canonicalGroupIds.hashCode() + BooleanHashUtils.mix(((this.query.hashCode() * 31) + (this.accountRef == null ? 0 : this.accountRef.hashCode())) * 31, 31, this.showArchived);
    }

    public String toString() {
        return Formatter2.builderOf("ChatListBodySearchKey(query=", this.query, ", accountRef=", this.accountRef, ", showArchived=").toString() + this.showArchived + ", canonicalGroupIds=" + this.canonicalGroupIds + ")";
    }
}
