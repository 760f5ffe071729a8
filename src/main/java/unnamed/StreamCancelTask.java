package unnamed;

import java.io.IOException;
import java.util.List;

public final class StreamCancelTask implements yx3 {
    public final byte kind;
    public final uc4 connection;
    public final int streamId;

    public StreamCancelTask(uc4 connection, int streamId, Object extra, byte kind) {
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
    }

    public StreamCancelTask(uc4 connection, int streamId, List headers, boolean flag) {
        this.kind = (byte) 2;
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                uc4 connection = this.connection;
                int streamId = this.streamId;
                connection.j0.getClass();
                try {
                    // The writer does not declare IOException, so the catch below needs this to compile.
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.v0.p(streamId, af3.CANCEL);
                    synchronized (connection) {
                        connection.x0.remove(streamId);
                    }
                } catch (IOException ignored) {}
                return tp9.a;
            }
            case 1: {
                uc4 connection = this.connection;
                int streamId = this.streamId;
                connection.j0.getClass();
                synchronized (connection) {
                    connection.x0.remove(streamId);
                }
                return tp9.a;
            }
            default: {
                uc4 connection = this.connection;
                int streamId = this.streamId;
                connection.j0.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.v0.p(streamId, af3.CANCEL);
                    synchronized (connection) {
                        connection.x0.remove(streamId);
                    }
                } catch (IOException ignored) {}
                return tp9.a;
            }
        }
    }
}
