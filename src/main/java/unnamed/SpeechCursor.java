/*
 * Immutable position of speech preparation within a source. It records the revision and offset,
 * the next sentence number, the leaf path, provenance, the run, unit and traversal position, and
 * any sentence still waiting to be spoken with its spoken offset. Four alias fields repeat values
 * under other names and are set from the same arguments, so they always match their originals.
 * equals, hashCode and toString cover the ten primary fields only; the aliases need no separate
 * handling because they mirror those fields.
 */
package unnamed;

public final class SpeechCursor {
    public final String leafPath;
    /**
     * May be null; equals and hashCode both handle a null provenance.
     */
    public final SpeechProvenance provenance;
    /**
     * May be null; like provenance, it is compared null-safely and hashes as 0 when absent.
     */
    public final SentenceState pendingSentence;
    public final int pendingSpokenOffset;
    public final String sourceRevisionId;
    public final int sourceOffset;
    public final int nextSentenceOrdinal;
    public final int runIndex;
    public final int unitIndex;
    public final int traversalOffset;
    /** pendingSpokenOffset, sourceOffset, nextSentenceOrdinal and traversalOffset under the names DescriptionUtils reads. */
    public final int spokenOffset;
    public final int offset;
    public final int ordinal;
    public final int traversal;

    public SpeechCursor(String sourceRevisionId, int sourceOffset, int nextSentenceOrdinal, String leafPath, SpeechProvenance provenance, int runIndex, int unitIndex, int traversalOffset, SentenceState pendingSentence, int pendingSpokenOffset) {
        // sourceRevisionId and leafPath must be non-null, or these getClass calls throw
        // NullPointerException at construction; provenance and pendingSentence may be null.
        sourceRevisionId.getClass();
        leafPath.getClass();
        this.sourceRevisionId = sourceRevisionId;
        this.sourceOffset = sourceOffset;
        this.nextSentenceOrdinal = nextSentenceOrdinal;
        this.leafPath = leafPath;
        this.provenance = provenance;
        this.runIndex = runIndex;
        this.unitIndex = unitIndex;
        this.traversalOffset = traversalOffset;
        this.pendingSentence = pendingSentence;
        this.pendingSpokenOffset = pendingSpokenOffset;
        this.spokenOffset = pendingSpokenOffset;
        this.offset = sourceOffset;
        this.ordinal = nextSentenceOrdinal;
        this.traversal = traversalOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpeechCursor)) {
            return false;
        }
        SpeechCursor speechCursor = (SpeechCursor) other;
        // Fields are compared in constructor order, object fields null-safely and ints directly,
        // and the check stops at the first difference.
        if (!UiUtils.equalsNullSafe(this.sourceRevisionId, speechCursor.sourceRevisionId)) {
            return false;
        }
        if (this.sourceOffset != speechCursor.sourceOffset) {
            return false;
        }
        if (this.nextSentenceOrdinal != speechCursor.nextSentenceOrdinal) {
            return false;
        }
        if (!UiUtils.equalsNullSafe(this.leafPath, speechCursor.leafPath)) {
            return false;
        }
        if (!UiUtils.equalsNullSafe(this.provenance, speechCursor.provenance)) {
            return false;
        }
        if (this.runIndex != speechCursor.runIndex) {
            return false;
        }
        if (this.unitIndex != speechCursor.unitIndex) {
            return false;
        }
        if (this.traversalOffset != speechCursor.traversalOffset) {
            return false;
        }
        if (!UiUtils.equalsNullSafe(this.pendingSentence, speechCursor.pendingSentence)) {
            return false;
        }
        return this.pendingSpokenOffset == speechCursor.pendingSpokenOffset;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the same order equals checks them, multiplying by 31 at each
        // step; a null provenance or pendingSentence contributes 0.
        int c = HashCombiner.addStringHash(Formatter2.addHash(this.nextSentenceOrdinal, Formatter2.addHash(this.sourceOffset, this.sourceRevisionId.hashCode() * 31, 31), 31), 31, this.leafPath);
        SpeechProvenance speechProvenance = this.provenance;
        int hashCode = (c + (speechProvenance == null ? 0 : speechProvenance.hashCode())) * 31;
        int c2 = Formatter2.addHash(this.traversalOffset, Formatter2.addHash(this.unitIndex, Formatter2.addHash(this.runIndex, hashCode, 31), 31), 31);
        Sentence sentence = this.pendingSentence;
        return Integer.hashCode(this.pendingSpokenOffset) + ((c2 + (sentence != null ? sentence.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The text is labelled SpeechPreparationCursor and lists the fields in constructor order;
        // the alias fields are not printed.
        StringBuilder h = ExceptionFactory.builderWith(this.sourceOffset, "SpeechPreparationCursor(sourceRevisionId=", this.sourceRevisionId, ", sourceOffset=", ", nextSentenceOrdinal=");
        h.append(this.nextSentenceOrdinal);
        h.append(", leafPath=");
        h.append(this.leafPath);
        h.append(", provenance=");
        h.append(this.provenance);
        h.append(", runIndex=");
        h.append(this.runIndex);
        h.append(", unitIndex=");
        BuilderOutlines.appendPair(this.unitIndex, this.traversalOffset, ", traversalOffset=", ", pendingSentence=", h);
        h.append(this.pendingSentence);
        h.append(", pendingSpokenOffset=");
        h.append(this.pendingSpokenOffset);
        h.append(")");
        return h.toString();
    }
}
