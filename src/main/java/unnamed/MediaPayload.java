/*
 * Value holder for a media message, with a caption, an attachment list and an optional expiry,
 * plus two mirror fields for readers that use other names. Equality, hashing and toString use only
 * caption, attachments and expiresAt, so the mirrors never affect comparison.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.ULong;

public final class MediaPayload implements IdProvider {
    public final String caption;
    public final List attachments;
    public final ULong expiresAt;
    /** The caption under the name that MultiCaseFunction2 kind 8 reads. */
    public final String a;
    /** The attachments under the name the forward sheet counts them by (ForwardUiKt.ShowGroupMembers). */
    public final ArrayList entries;

    public MediaPayload(String caption, List attachments, ULong expiresAt) {
        this.caption = caption;
        this.a = caption;
        this.attachments = attachments;
        this.expiresAt = expiresAt;
        // entries is a separate copy taken here, so later changes to the passed list do not show
        // in it. A null list stays null.
        this.entries = attachments != null ? new ArrayList(attachments) : null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaPayload)) {
            return false;
        } else {
            if (!UiUtils.equalsNullSafe(this.caption, ((MediaPayload)other).caption)) {
                return false;
            } else if (!UiUtils.equalsNullSafe(this.attachments, ((MediaPayload)other).attachments)) {
                return false;
            } else if (!UiUtils.equalsNullSafe(this.expiresAt, ((MediaPayload)other).expiresAt)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        String caption = this.caption;
        int hash = HashUtils.combine((caption == null ? 0 : caption.hashCode()) * 31, 31, this.attachments);
        ULong expiresAt = this.expiresAt;
        // A null expiry adds 0. Otherwise the hash of its long value is added to the combined
        // caption and attachment hash.
        return hash + (expiresAt != null ? Long.hashCode(ULongBoxes.valueOf(expiresAt)) : 0);
    }

    @Override
    public final String toString() {
        String caption = this.caption;
        // expiresAt is printed under the label expiresAtSeconds.
        return "Media(caption=" + caption + ", attachments=" + this.attachments + ", expiresAtSeconds=" + this.expiresAt + ")";
    }
}
