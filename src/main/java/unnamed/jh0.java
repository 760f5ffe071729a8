package unnamed;

import androidx.media3.extractor.SeekMap;

/**
 * The seek maps of several sources read as one (SeekableTimeMap's kind 0): each is asked for a time's seek
 * points, and the one whose first point comes earliest wins.
 */
public final class jh0 {
    public final SeekMap[] i;

    public jh0(SeekMap[] i) {
        this.i = i;
    }
}
