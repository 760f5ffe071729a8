/*
 * Per-track state for media3 MP4 sample reading. It holds the Track, its TrackSampleTable and
 * TrackOutput, flags derived once from the track's format and type, and a mutable sample index and
 * format.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.TrueHdSampleRechunker;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.mp4.TrackSampleTable;
import java.util.Objects;

public final class TrackOutputState {
    public final Track track;
    public final TrackSampleTable sampleSource;
    public final TrackOutput timingSource;
    public final boolean isVideo;
    public final boolean isItuT35;
    public final TrueHdSampleRechunker trueHdHolder;
    /**
     * sampleIndex starts at 0 and format at null, and the constructor sets neither.
     */
    public int sampleIndex;
    public Format format;

    public TrackOutputState(Track mediaTrack, TrackSampleTable sampleTable, TrackOutput sampleOutput) {
        this.track = mediaTrack;
        this.sampleSource = sampleTable;
        this.timingSource = sampleOutput;
        Format trackFormat = mediaTrack.format;
        // isVideo is true only for track type 2.
        this.isVideo = mediaTrack.type == 2;
        // A null MIME type makes both checks false, because Objects.equals and the literal's
        // equals both accept null.
        this.isItuT35 = Objects.equals(trackFormat.sampleMimeType, "application/x-itut-t35");
        // A rechunker is created only for TrueHD audio, so for every other track this field is
        // null and users must check it.
        this.trueHdHolder = "audio/true-hd".equals(trackFormat.sampleMimeType) ? new TrueHdSampleRechunker() : null;
    }
}
