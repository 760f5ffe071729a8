/*
 * Immutable value holding which batch actions are available for the current message selection, one
 * boolean per action, with value equality, hashing and a readable string.
 */
package unnamed;

public final class BatchSelectionAvailability {
    public final boolean canCopy;
    public final boolean canDelete;
    public final boolean canForward;
    public final boolean canInfo;
    public final boolean canReply;
    public final boolean canSave;
    /** canInfo under the name ChatMessageComposables' selection bar reads it by. */
    public final boolean canShowInfo;

    public BatchSelectionAvailability(boolean canCopy, boolean canForward, boolean canSave, boolean canReply, boolean canInfo, boolean canDelete) {
        this.canCopy = canCopy;
        this.canForward = canForward;
        this.canSave = canSave;
        this.canReply = canReply;
        this.canInfo = canInfo;
        this.canDelete = canDelete;
        // canShowInfo always mirrors canInfo, which is why equals and hashCode can leave it out
        // without breaking their contract.
        this.canShowInfo = canInfo;
    }

    /**
     * Compares the six constructor flags, the same ones hashCode mixes, so equal objects hash
     * alike.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatchSelectionAvailability)) {
            return false;
        }
        BatchSelectionAvailability batchSelectionAvailability = (BatchSelectionAvailability) obj;
        return this.canCopy == batchSelectionAvailability.canCopy && this.canForward == batchSelectionAvailability.canForward && this.canSave == batchSelectionAvailability.canSave && this.canReply == batchSelectionAvailability.canReply && this.canInfo == batchSelectionAvailability.canInfo && this.canDelete == batchSelectionAvailability.canDelete;
    }

    public final int hashCode() {
        // Starts from canCopy's hash times 31, folds in canForward, canSave, canReply and canInfo
        // with a multiplier of 31 each, then adds canDelete's hash last.
        return Boolean.hashCode(this.canDelete) + HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(Boolean.hashCode(this.canCopy) * 31, 31, this.canForward), 31, this.canSave), 31, this.canReply), 31, this.canInfo);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("BatchSelectionActionAvailability(canCopy=");
        sb.append(this.canCopy);
        sb.append(", canForward=");
        sb.append(this.canForward);
        sb.append(", canSave=");
        // Appends canSave, the canReply label and value, and the canInfo label in one helper call;
        // the canInfo value follows.
        HashCombiner.appendBooleans(sb, this.canSave, ", canReply=", this.canReply, ", canInfo=");
        sb.append(this.canInfo);
        sb.append(", canDelete=");
        sb.append(this.canDelete);
        sb.append(")");
        return sb.toString();
    }
}
