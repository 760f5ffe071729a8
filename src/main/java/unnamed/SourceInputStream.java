package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class SourceInputStream extends InputStream {
    public final byte $kind;
    public final ByteSource source;

    public SourceInputStream(ByteSource bufferedSource, byte b) {
        this.$kind = b;
        this.source = bufferedSource;
    }

    private final void noop() {}

    @Override
    public final int available() {
        ByteSource bufferedSource;
        switch (this.$kind) {
            case 0:
                return (int) Math.min(((Buffer2) this.source).size, 2147483647L);
            default:
                bufferedSource = this.source;
                if (!((BufferedSourceWrapper) bufferedSource).closed) {
                    return (int) Math.min(((BufferedSourceWrapper) bufferedSource).buffer.size, 2147483647L);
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
                ((BufferedSourceWrapper) this.source).close();
                return;
        }
    }

    @Override
    public final int read() {
        switch (this.$kind) {
            case 0:
                Buffer2 buffer = (Buffer2) this.source;
                if (buffer.size > 0) {
                    return buffer.readByte() & 255;
                }
                return -1;
            default:
                BufferedSourceWrapper bufferedSourceWrapper = (BufferedSourceWrapper) this.source;
                Buffer2 buffer2 = bufferedSourceWrapper.buffer;
                if (bufferedSourceWrapper.closed) {
                    Logger2.error("closed");
                    return 0;
                }
                return (buffer2.size == 0 && bufferedSourceWrapper.source.readBuffer(8192L, buffer2) == -1) ? -1 : buffer2.readByte() & 255;
        }
    }

    @Override
    public final int read(byte[] sink, int offset, int byteCount) {
        ByteSource bufferedSource;
        sink.getClass();
        switch (this.$kind) {
            case 0:
                return ((Buffer2) this.source).read(sink, offset, byteCount);
            default:
                bufferedSource = this.source;
                Buffer2 buffer = ((BufferedSourceWrapper) bufferedSource).buffer;
                if (((BufferedSourceWrapper) bufferedSource).closed) {
                    Logger2.error("closed");
                    return 0;
                } else {
                    IconsKt.checkOffsetAndCount(sink.length, offset, byteCount);
                    if (buffer.size == 0 && ((BufferedSourceWrapper) bufferedSource).source.readBuffer(8192L, buffer) == -1) {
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
                return (Buffer2) this.source + ".inputStream()";
            default:
                return (BufferedSourceWrapper) this.source + ".inputStream()";
        }
    }

    @Override
    public long transferTo(OutputStream out) throws IOException {
        switch (this.$kind) {
            case 1:
                out.getClass();
                BufferedSourceWrapper bufferedSourceWrapper = (BufferedSourceWrapper) this.source;
                Buffer2 buffer2 = bufferedSourceWrapper.buffer;
                if (bufferedSourceWrapper.closed) {
                    Logger2.error("closed");
                    return 0L;
                }
                long j = 0;
                while (buffer2.size != 0 || bufferedSourceWrapper.source.readBuffer(8192L, buffer2) != -1) {
                    long j2 = buffer2.size;
                    j += j2;
                    IconsKt.checkOffsetAndCount(j2, 0L, j2);
                    BufferSegment segment = buffer2.head;
                    while (j2 > 0) {
                        segment.getClass();
                        int iMin = (int) Math.min(j2, segment.limit - segment.pos);
                        out.write(segment.data, segment.pos, iMin);
                        segment.pos += iMin;
                        long j3 = iMin;
                        buffer2.size -= j3;
                        j2 -= j3;
                        if (segment.pos == segment.limit) {
                            BufferSegment segmentUnlink = segment.unlink();
                            buffer2.head = segmentUnlink;
                            SegmentCache.recycle(segment);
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
