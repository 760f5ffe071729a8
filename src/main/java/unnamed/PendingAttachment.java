/*
 * Holds an attachment's plaintext bytes, media type and file name, plus an optional dim and
 * thumbhash. The constructor that takes an int mask drops dim when bit 8 is set and always leaves
 * thumbhash null. The other constructor requires the first three values. mimeType repeats
 * mediaType for readers that use that name.
 */
package unnamed;

import java.util.Arrays;

public final class PendingAttachment {
    public final String dim;

    public final String fileName;

    public final String mediaType;

    public final byte[] plaintextBytes;

    public final String thumbhash;

    /**
     * The attachment as an upload list reads it, through its record and that record's descriptor
     * (MessageAttachmentUtils.resolveMimeType: `record.descriptor.mimeType`): itself, and [mediaType].
     */
    public final PendingAttachment record = this;

    public final PendingAttachment descriptor = this;

    public final String mimeType;

    /** The plaintext under the name AttachmentProcessor.kt and the media viewer (CachedMediaEntry) read it by. */
    public byte[] getBytes() {
        return plaintextBytes;
    }

    public PendingAttachment(byte[] plaintextBytes, String mediaType, String fileName, String dim, int mask) {
        // For example, mask 8 or 9 gives a null dim, while mask 1 keeps it.
        this(plaintextBytes, mediaType, fileName, (mask & 8) != 0 ? null : dim, null);
    }

    public PendingAttachment(byte[] plaintextBytes, String mediaType, String fileName, String dim, String thumbhash) {
        // Calling getClass on each required argument throws NullPointerException for null bytes,
        // media type or file name; dim and thumbhash may be null.
        plaintextBytes.getClass();
        mediaType.getClass();
        fileName.getClass();
        this.plaintextBytes = plaintextBytes;
        this.mediaType = mediaType;
        this.fileName = fileName;
        this.dim = dim;
        this.thumbhash = thumbhash;
        this.mimeType = mediaType;
    }

    public final String getDim() {
        return this.dim;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    public final byte[] getPlaintextBytes() {
        return this.plaintextBytes;
    }

    public final String getThumbhash() {
        return this.thumbhash;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PendingAttachment)) {
            return false;
        }
        PendingAttachment pendingAttachment = (PendingAttachment) object;
        // Only media type, file name and byte content decide equality, so two attachments that
        // differ only in dim or thumbhash are equal. hashCode uses just those three fields to stay
        // consistent.
        if (!UiUtils.equalsNullSafe(this.mediaType, pendingAttachment.mediaType)) {
            return false;
        }
        if (!UiUtils.equalsNullSafe(this.fileName, pendingAttachment.fileName)) {
            return false;
        }
        return Arrays.equals(this.plaintextBytes, pendingAttachment.plaintextBytes);
    }

    @Override
    public final int hashCode() {
        // The byte content hash times 31 seeds the sum, HashCombiner folds in mediaType with
        // factor 31, and the file name's hash is added last.
        int result = HashCombiner.mixString(Arrays.hashCode(this.plaintextBytes) * 31, 31, this.mediaType);
        return this.fileName.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = TemplateUtils.start("PendingAttachment(plaintextBytes=", Arrays.toString(this.plaintextBytes), ", mediaType=", this.mediaType,
                ", fileName=");
        TemplateUtils.appendPairs(sb, this.fileName, ", dim=", this.dim, ", thumbhash=");
        return BuilderUtils.finish(sb, this.thumbhash, ")");
    }
}
