/*
 * Value holder for the media and document URI lists from a share, with equals, hashCode and
 * toString based on the lists.
 */
package unnamed;

import java.util.List;

public final class ShareStreamStaging {
    public final List mediaUris;
    public final List documentUris;

    public ShareStreamStaging(List list, List list2) {
        this.mediaUris = list;
        this.documentUris = list2;
    }

    /**
     * True only when both lists are empty; a single document URI makes it false.
     */
    public final boolean hasNoUris() {
        return this.mediaUris.isEmpty() && this.documentUris.isEmpty();
    }

    /**
     * Lists are compared by content and order, as List.equals defines.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShareStreamStaging)
                    && this.mediaUris.equals(((ShareStreamStaging) obj).mediaUris)
                    && this.documentUris.equals(((ShareStreamStaging) obj).documentUris);
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Combines the two lists with a factor of 31 on mediaUris.
        return this.documentUris.hashCode() + (this.mediaUris.hashCode() * 31);
    }

    public final String toString() {
        return "ShareStreamStaging(mediaUris=" + this.mediaUris + ", documentUris=" + this.documentUris + ")";
    }
}
