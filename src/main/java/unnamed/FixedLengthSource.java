/*
 * Limits reads from a delegate source to a fixed byte count and reports the outcome to its
 * StreamOwner. It reports COMPLETE once the count reaches zero. It reports UNEXPECTED_EOF, and
 * marks the connection unusable, if the delegate ends early or leftover bytes cannot be discarded
 * on close.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource extends SourceWrapper {
    public final StreamOwner owner;
    public long bytesRemaining;

    public FixedLengthSource(StreamOwner owner, BufferedSource delegate, long bytesRemaining) {
        super(owner, delegate);
        this.owner = owner;
        this.bytesRemaining = bytesRemaining;
        // A zero-length body is finished at construction, so later reads return -1 at once.
        if (bytesRemaining == 0L) {
            this.finishRead(ReadStatus.COMPLETE);
        }
    }

    @Override
    public final long readInto(long byteCount, Buffer2 sink) {
        try {
            if (!this.closed) {
                if (this.bytesRemaining == 0L) {
                    return -1L;
                }
                // Each read is capped at 8192 bytes.
                long read = super.readInto(Math.min(byteCount, Math.min(this.bytesRemaining, 8192L)), sink);
                if (read == -1L) {
                    this.owner.connection.markUnusable();
                    ProtocolException cause = new ProtocolException("unexpected end of stream");
                    this.finishRead(StreamOwner.UNEXPECTED_EOF);
                    throw cause;
                }
                this.bytesRemaining -= read;
                if (this.bytesRemaining == 0L) {
                    this.finishRead(ReadStatus.COMPLETE);
                }

                return read;
            }
            else {
                Logger2.fail("closed");
                return 0L;
            }
        } catch (Throwable t) {
            // Every Throwable, the ProtocolException included, leaves unchanged and unwrapped.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void close() {
        if (this.closed) return;
        // Leftover bytes go to Durations.discard. An IOException counts as a failed discard, while
        // other exceptions propagate and leave the source open.
        if (this.bytesRemaining != 0L) {
            // discard it
            boolean discard = false;
            try {
                discard = Durations.discard(this, 100);
            } catch (Exception e) {
                if (!(e instanceof IOException)) {
                    throw e;
                }
            }
            if (!discard) {
                this.owner.connection.markUnusable();
                this.finishRead(StreamOwner.UNEXPECTED_EOF);
            }
        }

        // closed is set last, and readInto refuses to read once it is set.
        this.closed = true;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
