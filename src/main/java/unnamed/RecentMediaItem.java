/*
 * Immutable value pairing a media URI with whether it is a video, compared and hashed on both.
 */
package unnamed;

import android.net.Uri;

public final class RecentMediaItem {
    public final Uri uri;
    public final boolean isVideo;

    /**
     * The parameter order, flag first, differs from the field order.
     */
    public RecentMediaItem(boolean isVideo, Uri uri) {
        this.uri = uri;
        this.isVideo = isVideo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentMediaItem)) {
            return false;
        }
        RecentMediaItem recentMediaItem = (RecentMediaItem) obj;
        // Calls equals on uri, so a null uri throws NullPointerException here and in hashCode.
        return this.uri.equals(recentMediaItem.uri) && this.isVideo == recentMediaItem.isVideo;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isVideo) + (this.uri.hashCode() * 31);
    }

    public final String toString() {
        return "RecentMediaItem(uri=" + this.uri + ", isVideo=" + this.isVideo + ")";
    }
}
