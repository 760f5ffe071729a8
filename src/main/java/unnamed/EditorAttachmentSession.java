/*
 * Immutable value for one editor attachment: its account, group and attachment identifiers,
 * digest, source lease, quality preference, photo edit recipe, commit phase and last update time.
 * The constructor rejects null for six fields, but not for attachmentDigest or qualityPreference.
 * copyCommitted builds a new session with a new timestamp and, depending on a mask bit, a
 * Committed phase, and copy forwards to it. equals, hashCode and toString all use the same nine
 * fields.
 */
package unnamed;

public final class EditorAttachmentSession {
    /**
     * Stability flag, set to 0 in the static initializer.
     */
    public static final int $stable;
    public final String accountRef;
    public final String attachmentDigest;
    public final String attachmentId;
    public final String groupIdHex;
    public final CommitState phase;
    public final PhotoEditRecipe recipe;
    public final String qualityPreference;
    public final String sourceLeaseId;
    public final long updatedAtMs;

    public EditorAttachmentSession(String accountRef, String groupIdHex, String attachmentId, String attachmentDigest, String sourceLeaseId, String qualityPreference, PhotoEditRecipe photoEditRecipe, CommitState commitState, long updatedAtMs) {
        // getClass() throws NullPointerException on null, so these six calls fail fast before any
        // field is assigned.
        accountRef.getClass();
        groupIdHex.getClass();
        attachmentId.getClass();
        sourceLeaseId.getClass();
        photoEditRecipe.getClass();
        commitState.getClass();
        this.accountRef = accountRef;
        this.groupIdHex = groupIdHex;
        this.attachmentId = attachmentId;
        this.attachmentDigest = attachmentDigest;
        this.sourceLeaseId = sourceLeaseId;
        this.qualityPreference = qualityPreference;
        this.recipe = photoEditRecipe;
        this.phase = commitState;
        this.updatedAtMs = updatedAtMs;
    }

    // Copies the session with a new timestamp; the phase becomes Committed unless bit 0x80 of the mask keeps the old one.
    public static EditorAttachmentSession copyCommitted(EditorAttachmentSession session, long updatedAtMs, int mask) {
        String accountRef = session.accountRef;
        String groupIdHex = session.groupIdHex;
        String attachmentId = session.attachmentId;
        String attachmentDigest = session.attachmentDigest;
        String sourceLeaseId = session.sourceLeaseId;
        String qualityPreference = session.qualityPreference;
        PhotoEditRecipe photoEditRecipe = session.recipe;
        // Example: with mask 0xFF the old phase is kept; with mask 0x7F or 0 the phase becomes
        // Committed.
        CommitState commitState = (mask & 0x80) != 0 ? session.phase : CommitState.Committed;
        // Checks the same six fields for null as the constructor, which checks them again.
        accountRef.getClass();
        groupIdHex.getClass();
        attachmentId.getClass();
        sourceLeaseId.getClass();
        photoEditRecipe.getClass();
        commitState.getClass();
        return new EditorAttachmentSession(accountRef, groupIdHex, attachmentId, attachmentDigest, sourceLeaseId, qualityPreference, photoEditRecipe, commitState, updatedAtMs);
    }

    /** {@link #copyCommitted} under the name ChatRecordStore.commitPending calls it by (a Pending record committed now). */
    public static EditorAttachmentSession copy(EditorAttachmentSession session, long updatedAtMs, int mask) {
        return copyCommitted(session, updatedAtMs, mask);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EditorAttachmentSession) {
                EditorAttachmentSession editorAttachmentSession = (EditorAttachmentSession) obj;
                // Compares phase by reference and updatedAtMs numerically, so two sessions that
                // differ only in their timestamp are not equal.
                if (BoxModifierFactory.equalsNullSafe(this.accountRef, editorAttachmentSession.accountRef) && BoxModifierFactory.equalsNullSafe(this.groupIdHex, editorAttachmentSession.groupIdHex) && BoxModifierFactory.equalsNullSafe(this.attachmentId, editorAttachmentSession.attachmentId) && this.attachmentDigest.equals(editorAttachmentSession.attachmentDigest) && BoxModifierFactory.equalsNullSafe(this.sourceLeaseId, editorAttachmentSession.sourceLeaseId) && this.qualityPreference.equals(editorAttachmentSession.qualityPreference) && BoxModifierFactory.equalsNullSafe(this.recipe, editorAttachmentSession.recipe) && this.phase == editorAttachmentSession.phase && this.updatedAtMs == editorAttachmentSession.updatedAtMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getAccountRef() {
        return this.accountRef;
    }

    public final String getAttachmentDigest() {
        return this.attachmentDigest;
    }

    public final String getAttachmentId() {
        return this.attachmentId;
    }

    public final String getGroupIdHex() {
        return this.groupIdHex;
    }

    public final CommitState getPhase() {
        return this.phase;
    }

    public final String getQualityPreference() {
        return this.qualityPreference;
    }

    public final PhotoEditRecipe getRecipe() {
        return this.recipe;
    }

    public final String getSourceLeaseId() {
        return this.sourceLeaseId;
    }

    public final long getUpdatedAtMs() {
        return this.updatedAtMs;
    }

    @Override
    public final int hashCode() {
        // Folds the six strings with a 31 multiplier through HashCombiner, then adds recipe, phase
        // and updatedAtMs in further multiply-by-31 steps. It covers the same fields as equals.
        return Long.hashCode(this.updatedAtMs) + ((this.phase.hashCode() + ((this.recipe.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.accountRef.hashCode() * 31, 31, this.groupIdHex), 31, this.attachmentId), 31, this.attachmentDigest), 31, this.sourceLeaseId), 31, this.qualityPreference)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Builds text of the form "EditorAttachmentSession(accountRef=…, groupIdHex=…, …,
        // updatedAtMs=…)" in constructor order, ending with ")".
        StringBuilder builder = Formatter2.start("EditorAttachmentSession(accountRef=", this.accountRef, ", groupIdHex=", this.groupIdHex, ", attachmentId=");
        Formatter2.appendFields(builder, this.attachmentId, ", attachmentDigest=", this.attachmentDigest, ", sourceLeaseId=");
        Formatter2.appendFields(builder, this.sourceLeaseId, ", qualityPreference=", this.qualityPreference, ", recipe=");
        builder.append(this.recipe);
        builder.append(", phase=");
        builder.append(this.phase);
        builder.append(", updatedAtMs=");
        return HashCombiner.finishWithLong(builder, this.updatedAtMs, ")");
    }

    static {
        $stable = 0;
        PhotoEditRecipe photoEditRecipe = PhotoEditRecipe.DEFAULT;
    }
}
