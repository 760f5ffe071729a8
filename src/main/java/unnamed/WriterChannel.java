package unnamed;

import java.io.IOException;
import okhttp3.internal.ws.RealWebSocket;

/**
 * An OkHttp web socket seen by its writer task (WriterSource kind 2): its name, a write of the
 * next queued frame, and its failure. The socket keeps its name private, so it is given here.
 */
public final class WriterChannel {
    public final RealWebSocket socket;
    public final String name;

    public WriterChannel(RealWebSocket socket, String name) {
        this.socket = socket;
        this.name = name;
    }

    /** Writes one queued frame; true when one was written and another may follow. */
    public boolean writePending() throws IOException {
        return socket.writeOneFrame$okhttp();
    }

    /**
     * Fails the socket from its writer. mask is the compiled default call's: bit 2 leaves the
     * response out, and no caller has one to give, so it is null; the writer flag is true, as the
     * library's own writer task passes it (javap -c).
     */
    public static void fail(WriterChannel channel, Exception e, int mask) {
        channel.socket.failWebSocket(e, null, true);
    }
}
