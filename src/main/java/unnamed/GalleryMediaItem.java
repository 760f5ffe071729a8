package unnamed;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;

/**
 * One attachment of a chat's media gallery (ListItemContent kind 0, a square tile each): the message it belongs to and
 * its index there, its reference, whether it is a video, which picks the video preview, and whether the tile shows its
 * reveal button (loaded: handed to the preview as showRevealButton). TimelinePartitioner's GalleryItem is one, with
 * its sender and time.
 */
public class GalleryMediaItem {
    public final String mediaId;
    public final int mediaIndex;
    public final MediaAttachmentReferenceFfi reference;
    public final boolean isVideo;
    public final boolean loaded;

    public GalleryMediaItem(String mediaId, int mediaIndex, MediaAttachmentReferenceFfi reference, boolean isVideo, boolean loaded) {
        this.mediaId = mediaId;
        this.mediaIndex = mediaIndex;
        this.reference = reference;
        this.isVideo = isVideo;
        this.loaded = loaded;
    }
}
