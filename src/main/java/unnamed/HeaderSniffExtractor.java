/*
 * A Media3 Extractor that recognizes a stream by a two-byte value at its start, then passes the
 * whole stream through as one sample on a single track. init must run before read: it creates the
 * track, publishes a format whose container and sample MIME types both come from label, declares
 * the stream unseekable, and sets state to 1. While state is 1, read copies up to 1024 bytes per
 * call. At end of input it emits one sample covering every byte written, then moves to state 2,
 * after which read reports end of input.
 */
package unnamed;

import androidx.media3.common.MimeTypes;
import androidx.media3.common.Format;
import androidx.media3.common.C;
import androidx.media3.extractor.SeekMap;
import java.io.IOException;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.common.util.ParsableByteArray;

public final class HeaderSniffExtractor implements Extractor {
    public ExtractorOutput output;
    public TrackOutput trackOutput;
    public int bytesWritten;
    public byte state;
    public final int headerLength;
    public final int expectedValue;
    public final String label;

    public HeaderSniffExtractor(int expectedValue, int headerLength, String label) {
        this.expectedValue = expectedValue;
        this.headerLength = headerLength;
        this.label = label;
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        int headerLength = this.headerLength;
        int expectedValue = this.expectedValue;
        // Both constructor values must be set (not -1) before sniffing.
        Preconditions2.checkState(headerLength != -1 && expectedValue != -1);
        ParsableByteArray reader = new ParsableByteArray(this.headerLength);
        ((ExtractorInput)input).peekFully(reader.getData(), 0, this.headerLength, false);
        // Only the first two peeked bytes are compared, read big-endian as 0..65535; peeking
        // leaves the read position at the start for read.
        return reader.readUnsignedShort() == this.expectedValue;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        byte state = this.state;
        if (state == 1) {
            TrackOutput trackOutput = this.trackOutput;
            trackOutput.getClass();
            // Passing true permits end of input, which comes back as -1 instead of an exception.
            int bytes = trackOutput.sampleData(input, 1024, true);
            if (bytes == -1) {
                this.state = (byte) 2;
                // Time 0, flag 1 (key frame), size bytesWritten, offset 0: every byte since the
                // last reset becomes a single sample.
                this.trackOutput.sampleMetadata(0L, 1, this.bytesWritten, 0, null);
                this.bytesWritten = 0;
            } else {
                this.bytesWritten += bytes;
            }
        } else if (state == 2) {
            return -1;
        } else {
            AmberRelayReceiver.throwIllegalState();
        }
        return 0;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // A seek to position 0 restarts a finished extraction; a seek while reading zeroes the
        // count, so bytes already written are left out of the eventual sample size.
        if (this.state == 1 || position == 0L) {
            this.state = (byte) 1;
            this.bytesWritten = 0;
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
        // Track id 1024 with track type 4; this one output receives every byte read.
        this.trackOutput = output.track(1024, 4);
        Format.Builder builder = new Format.Builder();
        String label = this.label;
        builder.setContainerMimeType(MimeTypes.normalizeMimeType(label));
        builder.setSampleMimeType(MimeTypes.normalizeMimeType(label));
        HashCombiner.publishFormat(builder, this.trackOutput);
        this.output.endTracks();
        this.output.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
        this.state = (byte) 1;
    }
}
