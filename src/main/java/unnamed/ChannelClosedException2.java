/*
 * An IllegalStateException for closed channels. The no-argument form carries "Channel was closed",
 * while the int form sets no message.
 */
package unnamed;

public final class ChannelClosedException2
        extends IllegalStateException {
    public ChannelClosedException2(String str) {
        super(str);
    }

    public ChannelClosedException2() {
        super("Channel was closed");
    }

    public ChannelClosedException2(int i) {
    }

    public ChannelClosedException2(String str, Throwable cause) {
        super(str, cause);
    }
}
