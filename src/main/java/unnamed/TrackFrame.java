package unnamed;

import androidx.media3.common.Metadata;

/** One ID3 frame of a track's tags (TrackDecoder) as a TimedEntry: media3's decoded frame, at its tag's time. */
public final class TrackFrame extends TimedEntry {
    public final Metadata.Entry frame;

    public TrackFrame(long timestamp, Metadata.Entry frame) {
        super(timestamp);
        this.frame = frame;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrackFrame && ((TrackFrame) other).timestamp == timestamp && ((TrackFrame) other).frame.equals(frame);
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(timestamp) + frame.hashCode();
    }

    @Override
    public String toString() {
        return frame.toString();
    }
}
