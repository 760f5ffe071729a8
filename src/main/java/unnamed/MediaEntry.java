/*
 * Immutable value for one media item in a chat: the message id in hex, its sender, when it was
 * recorded and where the media comes from. The kind is not stored; hashCode and toString always
 * use MediaKind.IMAGE, so every entry reports itself as an image.
 */
package unnamed;

public final class MediaEntry {
    public final String messageIdHex;
    public final String sender;
    public final UrlHolder source;
    public final long recordedAt;


    public MediaEntry(String messageIdHex, String sender, long recordedAt, UrlHolder source) {

        this.messageIdHex = messageIdHex;

        this.sender = sender;

        this.recordedAt = recordedAt;

        this.source = source;

    }

    public final boolean equals(Object obj) {

        if (this != obj) {

            if (obj instanceof MediaEntry) {

                MediaEntry mediaEntry = (MediaEntry) obj;

                // Equality checks id, sender, time and source; the kind needs no check because it
                // is the same constant for all entries.
                if (UiUtils.equalsNullSafe(this.messageIdHex, mediaEntry.messageIdHex) && UiUtils.equalsNullSafe(this.sender, mediaEntry.sender) && this.recordedAt == mediaEntry.recordedAt && this.source.equals(mediaEntry.source)) {

                    return true;

                }

            }

            return false;

        }

        return true;

    }

    public final int hashCode() {

        // Folds messageIdHex, sender and recordedAt with multiplier 31, adds the IMAGE constant's
        // hash, multiplies by 31 and adds the hash of source.url.
        return this.source.url.hashCode() + ((MediaKind.IMAGE.hashCode() + ExceptionFactory.mixLong(HashCombiner.mixString(this.messageIdHex.hashCode() * 31, 31, this.sender), 31, this.recordedAt)) * 31);

    }

    public final String toString() {

        // The timestamp is shown through ColorComparison.formatTimestamp rather than as the raw
        // long.
        String recordedAtText = ColorComparison.formatTimestamp(this.recordedAt);

        StringBuilder sb = TextHelpers.startBuilder("MediaEntry(messageIdHex=", this.messageIdHex, ", sender=", this.sender, ", recordedAt=");

        sb.append(recordedAtText);

        sb.append(", kind=");

        sb.append(MediaKind.IMAGE);

        sb.append(", source=");

        sb.append(this.source);

        sb.append(")");

        return sb.toString();

    }
}
