/*
 * A ScheduledJob whose result depends on kind. Kind 0 runs a Function0 and returns -1. Kind 1
 * returns the Number its Function0 produces. Kind 2 asks a WriterChannel to write pending data and
 * returns 0 when writePending reports true, else -1. An IOException from the channel is passed to
 * WriterChannel.fail, and the result is -1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.io.IOException;

public final class WriterSource extends ScheduledJob {
    public final byte kind;
    public final Object target;

    /**
     * The caller chooses the unbounded flag here, while the other two constructors always pass
     * true.
     */
    public WriterSource(Function0 target, String name, boolean unbounded) {
        super(name, unbounded);
        this.kind = (byte) 0;
        this.target = target;
    }

    public WriterSource(Function0 target, String name) {
        super(name, true);
        this.kind = (byte) 1;
        this.target = target;
    }

    public WriterSource(WriterChannel channel) {
        // The job's name is the channel's name followed by " writer".
        super(TextConcat.finish(new StringBuilder(), channel.name, " writer"), true);
        this.kind = (byte) 2;
        this.target = channel;
    }

    @Override
    public final long length() {
        Function0 action;
        // Stays -1 unless the channel case sets another value.
        long delay = -1L;
        switch (this.kind) {
            case 0:
                action = (Function0) this.target;
                action.invoke();
                return -1L;
            case 1:
                action = (Function0) this.target;
                return ((Number) action.invoke()).longValue();
            default:
                WriterChannel channel = (WriterChannel) this.target;

                try {
                    // Lets the compiler accept the IOException handler below.
                    if (false) {
                        throw (IOException) null;
                    }
                    if (channel.writePending()) {
                        delay = 0L;
                    }
                } catch (IOException e) {
                    WriterChannel.fail(channel, e, 2);
                }
                return delay;
        }
    }
}
