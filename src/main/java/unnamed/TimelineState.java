package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A conversation's shared media, as TimelinePartitioner sorts it: the gallery items, each kind's
 * items, the links, each kind grouped by month, and whether there is any audio, file or link.
 */
public final class TimelineState {
    public final List items;
    public final List images;
    public final List videos;
    public final List audio;
    public final List files;
    public final Collection links;
    public final List imageGroups;
    public final List videoGroups;
    public final List audioGroups;
    public final List fileGroups;
    public final List linkGroups;
    public final boolean hasOtherContent;

    public TimelineState(List items, List images, List videos, List audio, List files, Collection links,
            List imageGroups, List videoGroups, List audioGroups, List fileGroups, List linkGroups,
            boolean hasOtherContent) {
        this.items = items;
        this.images = images;
        this.videos = videos;
        this.audio = audio;
        this.files = files;
        this.links = links;
        this.imageGroups = imageGroups;
        this.videoGroups = videoGroups;
        this.audioGroups = audioGroups;
        this.fileGroups = fileGroups;
        this.linkGroups = linkGroups;
        this.hasOtherContent = hasOtherContent;
    }
}
