package unnamed;

import java.util.List;

/**
 * A message's media sorted by kind (MediaUiUtils.buildSortedMedia): its attachments as images, audio,
 * videos and others, the images and videos shown together in order, and the pending uploads' audio
 * and visual items.
 */
public final class MediaBuckets {
    public final List images;
    public final List audio;
    public final List videos;
    public final List others;
    public final List displayedMedia;
    public final List pendingAudio;
    public final List pendingVisualItems;

    public MediaBuckets(List images, List audio, List videos, List others, List displayedMedia, List pendingAudio, List pendingVisualItems) {
        this.images = images;
        this.audio = audio;
        this.videos = videos;
        this.others = others;
        this.displayedMedia = displayedMedia;
        this.pendingAudio = pendingAudio;
        this.pendingVisualItems = pendingVisualItems;
    }
}
