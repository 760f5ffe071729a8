/*
 * Holds the immutable state of a chat folder edit form: five strings and six flags, all set once
 * by the constructor and never changed afterwards. equals compares every field, hashCode folds in
 * every field, and toString prints every field, each in constructor order.
 */
package unnamed;

public final class ChatFolderEditFormState {
    public final boolean archivedOnly;
    public final boolean canSave;
    public final boolean groupsOnly;
    public final boolean includeMuted;
    public final boolean isNew;
    public final boolean unreadOnly;
    public final String description;
    public final String keyword;
    public final String manualChatSummary;
    public final String name;
    public final String peopleSummary;

    public ChatFolderEditFormState(boolean isNew, String name, String description, String keyword, boolean unreadOnly, boolean includeMuted, boolean groupsOnly, boolean archivedOnly, String manualChatSummary, String peopleSummary, boolean canSave) {
        // All five String arguments go to Formatter2.requireAllNonNull before any assignment. The
        // six booleans are primitives and cannot be null.
        Formatter2.requireAllNonNull(name, description, keyword, manualChatSummary, peopleSummary);
        this.isNew = isNew;
        this.name = name;
        this.description = description;
        this.keyword = keyword;
        this.unreadOnly = unreadOnly;
        this.includeMuted = includeMuted;
        this.groupsOnly = groupsOnly;
        this.archivedOnly = archivedOnly;
        this.manualChatSummary = manualChatSummary;
        this.peopleSummary = peopleSummary;
        this.canSave = canSave;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatFolderEditFormState)) {
            return false;
        }
        ChatFolderEditFormState chatFolderEditFormState = (ChatFolderEditFormState) other;
        if (this.isNew != chatFolderEditFormState.isNew) {
            return false;
        }
        String str = this.name;
        String str2 = chatFolderEditFormState.name;
        if (!BoxModifierFactory.equalsNullSafe(str, str2)) {
            return false;
        }
        if (!BoxModifierFactory.equalsNullSafe(this.description, chatFolderEditFormState.description)) {
            return false;
        }
        if (!BoxModifierFactory.equalsNullSafe(this.keyword, chatFolderEditFormState.keyword)) {
            return false;
        }
        if (this.unreadOnly != chatFolderEditFormState.unreadOnly) {
            return false;
        }
        if (this.includeMuted != chatFolderEditFormState.includeMuted) {
            return false;
        }
        if (this.groupsOnly != chatFolderEditFormState.groupsOnly) {
            return false;
        }
        if (this.archivedOnly != chatFolderEditFormState.archivedOnly) {
            return false;
        }
        if (!BoxModifierFactory.equalsNullSafe(this.manualChatSummary, chatFolderEditFormState.manualChatSummary)) {
            return false;
        }
        if (!BoxModifierFactory.equalsNullSafe(this.peopleSummary, chatFolderEditFormState.peopleSummary)) {
            return false;
        }
        return this.canSave == chatFolderEditFormState.canSave;
    }

    @Override
    public final int hashCode() {
        int iA = HashCombiner.hashBoolean(HashCombiner.hashBoolean(HashCombiner.hashBoolean(HashCombiner.hashBoolean(HashCombiner.hashObject(HashCombiner.hashObject(HashCombiner.hashObject(Boolean.hashCode(this.isNew) * 31, 31, this.name), 31, this.description), 31, this.keyword), 31, this.unreadOnly), 31, this.includeMuted), 31, this.groupsOnly), 31, this.archivedOnly);
        return Boolean.hashCode(this.canSave) + HashCombiner.hashObject(HashCombiner.hashObject(iA, 31, this.manualChatSummary), 31, this.peopleSummary);
    }

    @Override
    public final String toString() {
        StringBuilder sbM = new StringBuilder("ChatFolderEditFormState(isNew=");
        sbM.append(this.isNew);
        sbM.append(", name=");
        sbM.append(this.name);
        sbM.append(", description=");
        Formatter2.appendPair(sbM, this.description, ", keyword=", this.keyword, ", unreadOnly=");
        HashCombiner.appendBooleans(sbM, this.unreadOnly, ", includeMuted=", this.includeMuted, ", groupsOnly=");
        HashCombiner.appendBooleans(sbM, this.groupsOnly, ", archivedOnly=", this.archivedOnly, ", manualChatSummary=");
        Formatter2.appendPair(sbM, this.manualChatSummary, ", peopleSummary=", this.peopleSummary, ", canSave=");
        return ExceptionFactory.closeWith(sbM, this.canSave, ")");
    }
}
