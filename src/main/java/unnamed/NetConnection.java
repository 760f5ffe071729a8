package unnamed;

import java.net.Socket;

/** A connected socket that a ConnectPlan finished with (MultiAdapter.takeNextItem answers it). */
public final class NetConnection {
    public final Socket socket;

    public NetConnection(Socket socket) {
        this.socket = socket;
    }
}
