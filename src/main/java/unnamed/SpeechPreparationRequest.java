/*
 * Value object for one speech preparation: a message id, a source revision, a list of runs, a
 * context, a sender announcement, a character cap and a cursor. Equality, hashing and text output
 * cover those seven values; tag only mirrors senderAnnouncement and is left out of all three.
 */
package unnamed;

import java.util.List;

public final class SpeechPreparationRequest {

    public final String sourceRevisionId;
    public final List runs;
    public final SpeechContext context;

    public final String messageIdHex;
    public final SpeechCursor cursor;
    /** senderAnnouncement under the name ParagraphWrapper reads it by. */
    public final String tag;
    public final String senderAnnouncement;
    public final int maxOutputChars;

    public SpeechPreparationRequest(String messageIdHex, String sourceRevisionId, List runs, SpeechContext context, String senderAnnouncement, int maxOutputChars, SpeechCursor cursor) {
        // Only the two ids are null-checked, and a null for either throws a NullPointerException
        // here. runs and context are not checked, though equals and hashCode call methods on them.
        messageIdHex.getClass();
        sourceRevisionId.getClass();
        this.messageIdHex = messageIdHex;
        this.sourceRevisionId = sourceRevisionId;
        this.runs = runs;
        this.context = context;
        this.senderAnnouncement = senderAnnouncement;
        this.maxOutputChars = maxOutputChars;
        this.cursor = cursor;
        this.tag = senderAnnouncement;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpeechPreparationRequest)) {
            return false;
        }
        SpeechPreparationRequest speechPreparationRequest = (SpeechPreparationRequest) other;
        // runs and context are compared with their own equals and maxOutputChars as a plain int;
        // the other four values go through uo4.l.
        return uo4.l(this.messageIdHex, speechPreparationRequest.messageIdHex) && uo4.l(this.sourceRevisionId, speechPreparationRequest.sourceRevisionId) && this.runs.equals(speechPreparationRequest.runs) && this.context.equals(speechPreparationRequest.context) && uo4.l(this.senderAnnouncement, speechPreparationRequest.senderAnnouncement) && this.maxOutputChars == speechPreparationRequest.maxOutputChars && uo4.l(this.cursor, speechPreparationRequest.cursor);
    }

    @Override
    public final int hashCode() {
        // Follows a multiply-by-31 chain in field order. A null senderAnnouncement or cursor
        // contributes 0 instead of its hash, while runs and context must be non-null.
        int runsHash = HashCombiner.mixHash(HashCombiner.e(this.messageIdHex.hashCode() * 31, 31, this.sourceRevisionId), 31, this.runs);
        int contextHash = (this.context.hashCode() + runsHash) * 31;
        String str = this.senderAnnouncement;
        int announcementHash = (contextHash + (str == null ? 0 : str.hashCode())) * 31;
        int result = vj2.c(this.maxOutputChars, announcementHash, 31);
        SpeechCursor speechCursor = this.cursor;
        return result + (speechCursor != null ? speechCursor.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.senderAnnouncement;
        int i = this.maxOutputChars;
        SpeechCursor speechCursor = this.cursor;
        // Output has the form SpeechPreparationRequest(messageIdHex=..., ..., cursor=...) with tag
        // left out; a null announcement or cursor prints as null.
        StringBuilder builder = vj2.t("SpeechPreparationRequest(messageIdHex=", this.messageIdHex, ", sourceRevisionId=", this.sourceRevisionId, ", runs=");
        builder.append(this.runs);
        builder.append(", context=");
        builder.append(this.context);
        builder.append(", senderAnnouncement=");
        builder.append(str);
        builder.append(", maxOutputChars=");
        builder.append(i);
        builder.append(", cursor=");
        builder.append(speechCursor);
        builder.append(")");
        return builder.toString();
    }
}
