package unnamed;

import java.util.Objects;

/**
 * Per-track output state. Only sampleIndex and format are mutable.
 */
public final class TrackOutputState {
    public final MediaTrack track;
    public final SampleTable sampleSource;
    public final SampleOutput timingSource;
    public final boolean isVideo;
    public final boolean isItuT35;
    public final TrueHdRechunker trueHdHolder;
    public int sampleIndex;
    public TrackFormat format;

    public TrackOutputState(MediaTrack mediaTrack, SampleTable sampleTable, SampleOutput sampleOutput) {
        this.track = mediaTrack;
        this.sampleSource = sampleTable;
        this.timingSource = sampleOutput;
        TrackFormat trackFormat = mediaTrack.format;
        // A track type of 2 sets isVideo.
        this.isVideo = mediaTrack.type == 2;
        this.isItuT35 = Objects.equals(trackFormat.sampleMimeType, "application/x-itut-t35");
        // Only TrueHD audio gets a rechunker; every other track keeps null.
        this.trueHdHolder = "audio/true-hd".equals(trackFormat.sampleMimeType) ? new TrueHdRechunker() : null;
    }
}
