package unnamed;

import kotlinx.coroutines.channels.BufferedChannelKt;

/**
 * The markers of kotlinx.coroutines' BufferedChannel (TtsChannel's library class) under the names
 * its copied parts compare a receive's result with; each is the library's own object.
 */
public final class ChannelTokens {
    /** A receive on the closed channel (ReceiveSelectContinuation): the library's CHANNEL_CLOSED. */
    public static final Object closed = BufferedChannelKt.getCHANNEL_CLOSED();

    private ChannelTokens() {
    }
}
