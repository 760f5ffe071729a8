package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import okio.Buffer;
import okio.BufferedSource;
import okio.RealBufferedSource;
import okio.Segment;
import okio.SegmentPool;

public final class SourceInputStream extends InputStream {
    public final byte $kind;
    public final BufferedSource source;

    public SourceInputStream(BufferedSource bufferedSource, byte b) {
        this.$kind = b;
        this.source = bufferedSource;
    }

    private final void noop() {}

    @Override
    public final int available() {
        BufferedSource bufferedSource;
        switch (this.$kind) {
            case 0:
                return (int) Math.min(((Buffer) this.source).size(), 2147483647L);
            default:
                bufferedSource = this.source;
                if (!((RealBufferedSource) bufferedSource).closed) {
                    return (int) Math.min(((RealBufferedSource) bufferedSource).bufferField.size(), 2147483647L);
                }
                Logger2.error("closed");
                return 0;
        }
    }

    @Override
    public final void close() throws IOException {
        switch (this.$kind) {
            case 0:
                return;
            default:
                ((RealBufferedSource) this.source).close();
                return;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.$kind) {
            case 0:
                Buffer buffer = (Buffer) this.source;
                if (buffer.size() > 0) {
                    return buffer.readByte() & 255;
                }
                return -1;
            default:
                RealBufferedSource bufferedSourceWrapper = (RealBufferedSource) this.source;
                Buffer buffer2 = bufferedSourceWrapper.bufferField;
                if (bufferedSourceWrapper.closed) {
                    Logger2.error("closed");
                    return 0;
                }
                return (buffer2.size() == 0 && bufferedSourceWrapper.source.read(buffer2, 8192L) == -1) ? -1 : buffer2.readByte() & 255;
        }
    }

    @Override
    public final int read(byte[] sink, int offset, int byteCount) throws IOException {
        BufferedSource bufferedSource;
        sink.getClass();
        switch (this.$kind) {
            case 0:
                return ((Buffer) this.source).read(sink, offset, byteCount);
            default:
                bufferedSource = this.source;
                Buffer buffer = ((RealBufferedSource) bufferedSource).bufferField;
                if (((RealBufferedSource) bufferedSource).closed) {
                    Logger2.error("closed");
                    return 0;
                } else {
                    IconsKt.checkOffsetAndCount(sink.length, offset, byteCount);
                    if (buffer.size() == 0 && ((RealBufferedSource) bufferedSource).source.read(buffer, 8192L) == -1) {
                        return -1;
                    }
                    return buffer.read(sink, offset, byteCount);
                }
        }
    }

    @Override
    public final String toString() {
        switch (this.$kind) {
            case 0:
                return (Buffer) this.source + ".inputStream()";
            default:
                return (RealBufferedSource) this.source + ".inputStream()";
        }
    }

    @Override
    public long transferTo(OutputStream out) throws IOException {
        switch (this.$kind) {
            case 1:
                out.getClass();
                RealBufferedSource bufferedSourceWrapper = (RealBufferedSource) this.source;
                Buffer buffer2 = bufferedSourceWrapper.bufferField;
                if (bufferedSourceWrapper.closed) {
                    Logger2.error("closed");
                    return 0L;
                }
                long j = 0;
                while (buffer2.size() != 0 || bufferedSourceWrapper.source.read(buffer2, 8192L) != -1) {
                    long j2 = buffer2.size();
                    j += j2;
                    IconsKt.checkOffsetAndCount(j2, 0L, j2);
                    Segment segment = buffer2.head;
                    while (j2 > 0) {
                        segment.getClass();
                        int iMin = (int) Math.min(j2, segment.limit - segment.pos);
                        out.write(segment.data, segment.pos, iMin);
                        segment.pos += iMin;
                        long j3 = iMin;
                        buffer2.setSize$okio(buffer2.size() - j3);
                        j2 -= j3;
                        if (segment.pos == segment.limit) {
                            Segment segmentUnlink = segment.pop();
                            buffer2.head = segmentUnlink;
                            SegmentPool.recycle(segment);
                            segment = segmentUnlink;
                        }
                    }
                }
                return j;
            default:
                return super.transferTo(out);
        }
    }
}
