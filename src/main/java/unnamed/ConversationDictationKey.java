/*
 * Pairs an account reference with a group id string under value equality, so two keys are equal
 * exactly when both strings are equal.
 */
package unnamed;

public final class ConversationDictationKey {
    public final String accountRef;
    public final String groupIdHex;

    public ConversationDictationKey(String str, String str2) {
        this.accountRef = str;
        this.groupIdHex = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationDictationKey)) {
            return false;
        }
        ConversationDictationKey conversationDictationKey = (ConversationDictationKey) obj;
        // Both of this key's fields must be non-null, since equals and hashCode call methods on
        // them directly. A null field on the other key only yields false.
        return this.accountRef.equals(conversationDictationKey.accountRef) && this.groupIdHex.equals(conversationDictationKey.groupIdHex);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * accountRef.hashCode() + groupIdHex.hashCode(), which agrees with equals
        // because it uses the same two fields.
        return this.groupIdHex.hashCode() + (this.accountRef.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.join("ConversationDictationKey(accountRef=", this.accountRef, ", groupIdHex=", this.groupIdHex, ")");
    }
}
