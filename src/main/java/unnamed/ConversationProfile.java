/*
 * Value type wrapping a conversation's npub string. Its equality, hash and text form all come from
 * that one string.
 */
package unnamed;

public final class ConversationProfile {
    public final String npub;

    /**
     * The npub must not be null, because equals and hashCode call methods on it directly and would
     * throw.
     */
    public ConversationProfile(String str) {
        this.npub = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationProfile)) {
            return false;
        }
        if (this.npub.equals(((ConversationProfile) obj).npub)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.npub.hashCode();
    }

    public final String toString() {
        return StringHelpers.concat("ConversationProfile(npub=", this.npub, ")");
    }
}
