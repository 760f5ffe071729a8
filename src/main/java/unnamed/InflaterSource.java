/*
 * Okio Source that inflates bytes pulled from an upstream buffered source into the caller's
 * buffer. read keeps calling readOrInflate, which hands the Inflater one upstream segment at a
 * time and skips from upstream only the bytes actually consumed. bufferedBytes carries the count
 * of handed-over but unconsumed bytes between calls. End of stream is reported when the inflater
 * finishes or needs a dictionary, and running out of upstream first raises EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import okio.Buffer;
import okio.RealBufferedSource;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

public final class InflaterSource implements Source
{
    public final RealBufferedSource upstream;
    public final Inflater inflater;
    public int bufferedBytes;
    public boolean closed;

    public InflaterSource(RealBufferedSource bufferSource, Inflater inflater) {
        this.upstream = bufferSource;
        this.inflater = inflater;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            sink.getClass();
            do {
                // The caller's byteCount is not used; each attempt asks for up to 8192 bytes, and
                // readOrInflate also caps that at one segment's free space.
                long read = readOrInflate(8192L, sink);
                if (read > 0) return read;
                Inflater inflater = this.inflater;
                // Zero output without finishing and without needing a dictionary means more input
                // is required, so the loop goes on while upstream has data.
                if (inflater.finished() || inflater.needsDictionary()) return -1;
            } while (!this.upstream.exhausted());
            throw new EOFException("source exhausted prematurely");
        } catch (EOFException e) {
            throw sneakyThrow(e);
        }
    }

    public final long readOrInflate(long byteCount, Buffer sink) throws EOFException {
        Inflater inflater = this.inflater;
        sink.getClass();

        if (byteCount >= 0) {
            if (!this.closed) {
                if (byteCount == 0) return 0L;
                try {
                    Segment segment = sink.writableSegment$okio(1);
                    // Output is capped by the free space in the sink's writable segment. Example:
                    // segment.limit 8000 allows at most 192 bytes.
                    int limit = (int) Math.min(byteCount, 8192 - segment.limit);

                    boolean needsInput = inflater.needsInput();
                    RealBufferedSource source = this.upstream;
                    // Only the head segment of upstream is handed over. exhausted() also fills
                    // upstream's buffer when it is empty, so head is non-null here.
                    if (needsInput && !source.exhausted()) {
                        Segment segmentH = source.bufferField.head;
                        segmentH.getClass();

                        int segmentLimit = segmentH.limit;
                        int segmentPos = segmentH.pos;
                        this.bufferedBytes = segmentLimit - segmentPos;
                        inflater.setInput(segmentH.data, segmentPos, segmentLimit - segmentPos);
                    }
                    int inflate = inflater.inflate(segment.data, segment.limit, limit);

                    // Upstream bytes are skipped only after inflate, by the amount the Inflater
                    // used. Example: 100 bytes handed over with 30 remaining skips 70 and leaves
                    // bufferedBytes at 30.
                    int remaining = bufferedBytes;
                    if (remaining != 0) {
                        int consumed = remaining - inflater.getRemaining();
                        bufferedBytes -= consumed;
                        source.skip(consumed);
                    }
                    if (inflate > 0) {
                        segment.limit += inflate;
                        long totalBytes = sink.size();
                        sink.setSize$okio(totalBytes + inflate);
                        return inflate;
                    }
                    // A writable segment that received no bytes is removed from the sink and
                    // recycled, so the sink is not left holding an empty segment.
                    if (segment.pos == segment.limit) {
                        Segment segmentPop = segment.pop();
                        sink.head = segmentPop;

                        SegmentPool.recycle(segment);
                        return 0;
                    }
                    return 0;
                } catch (DataFormatException e) {
                    // Corrupt compressed data surfaces as an IOException, thrown unchecked.
                    throw sneakyThrow(new IOException(e));
                }
            }
            Logger2.warn("closed");
            return 0;
        }
        AmberRelayReceiver.throwIllegalArgumentObject(StringFormatter.concat(byteCount, "byteCount < 0: "));
        return 0L;
    }

    @Override
    public final void close() throws IOException {

        // A second close does nothing, so end() and upstream.close() each run at most once.
        if (this.closed) return;
        this.inflater.end();
        this.closed = true;
        this.upstream.close();
    }

    @Override
    public final Timeout timeout() {
        return this.upstream.source.timeout();
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
