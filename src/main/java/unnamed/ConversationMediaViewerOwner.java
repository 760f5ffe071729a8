/*
 * Immutable value pairing an optional account reference, a required conversation id and a
 * generation number. equals, hashCode and toString all use exactly these three fields, so owners
 * built from equal inputs can stand in for each other as map or set keys.
 */
package unnamed;

public final class ConversationMediaViewerOwner {
    public final String accountRef;
    public final String conversationId;
    public final int runtimeGeneration;

    /**
     * The generation comes first here, then the account reference, then the conversation id, which
     * is not the field order, so swapping the two strings still compiles.
     */
    public ConversationMediaViewerOwner(int i, String str, String str2) {
        // A null conversation id throws a NullPointerException here, while a null account
        // reference is accepted and handled by equals and hashCode.
        str2.getClass();
        this.accountRef = str;
        this.conversationId = str2;
        this.runtimeGeneration = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationMediaViewerOwner)) {
            return false;
        }
        ConversationMediaViewerOwner conversationMediaViewerOwner = (ConversationMediaViewerOwner) obj;
        return UiUtils.equalsNullSafe(this.accountRef, conversationMediaViewerOwner.accountRef) && UiUtils.equalsNullSafe(this.conversationId, conversationMediaViewerOwner.conversationId) && this.runtimeGeneration == conversationMediaViewerOwner.runtimeGeneration;
    }

    @Override
    public final int hashCode() {
        String str = this.accountRef;
        // A null account reference contributes 0, and Integer.hashCode returns the generation
        // itself, so owners that differ only in generation 2 versus 3 get hashes exactly 1 apart.
        return Integer.hashCode(this.runtimeGeneration) + HashCombiner.combine((str == null ? 0 : str.hashCode()) * 31, 31, this.conversationId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = Formatter2.startWith("ConversationMediaViewerOwner(accountRef=", this.accountRef, ", conversationId=", this.conversationId,
                ", runtimeGeneration=");
        return Formatter2.finishWith(this.runtimeGeneration, ")", sb);
    }
}
