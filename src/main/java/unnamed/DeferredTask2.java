/*
 * Holds one object and one long so that call() can later run the action chosen by kind. The
 * actions are: start a TaggedSuspendLambda on a manager's repository, store the long in a
 * ParcelableLongState, close an async trace section and run a wrapped task, compare an IdHolder's
 * id, or send a WebSocket ping. Target is cast to the type its kind needs, so a mismatched kind
 * and target throws ClassCastException when call() runs.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

public final class DeferredTask2 implements Task3 {
    public final byte kind;
    public final Object target;
    public final long argument;

    public DeferredTask2(Object instance, long argument, byte kind) {
        this.kind = kind;
        this.target = instance;
        this.argument = argument;
    }

    public DeferredTask2(long argument, Object instance, byte kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = instance;
    }

    @Override
    public final Object call() {
        // Kinds 0 to 3 have their own actions; every other byte, negatives included, takes the
        // WebSocket ping path.
        switch (this.kind) {
            case 0:
                AccountOnboardingManager manager = (AccountOnboardingManager) this.target;
                manager.repository.launch(new TaggedSuspendLambda(manager, this.argument, null, (byte) 0));
                return tp9.a;
            case 1:
                ((ParcelableLongState) this.target).writeValue(this.argument);
                return tp9.a;
            case 2:
                long cookie = this.argument;
                Task3 task3 = (Task3) this.target;
                TraceSections traceSections = TraceSections.instance;
                // The trace section is closed with the stored cookie before the wrapped task runs.
                TraceSections.endAsyncSection(cookie, "WhiteNoise.notificationRoute.accountActivation");
                task3.call();
                return tp9.a;
            case 3:
                IdHolder holder = (IdHolder) this.target;
                return Boolean.valueOf(holder.id == this.argument);
            default:
                WebSocketConnection connection = (WebSocketConnection) this.target;
                long interval = this.argument;
                WebSocketFrameWriter writer;
                int failedPing;
                // Reads and updates of failed, writer, pingCount and awaitingPong happen as one
                // step under the connection's lock. The failure or frame write below runs after
                // the lock is released, using the local writer copy.
                synchronized (connection) {
                    if (connection.failed) {
                        return interval;
                    }
                    writer = connection.writer;
                    if (writer == null) {
                        return interval;
                    }
                    // If the last ping is still awaiting its pong, its count is kept for the
                    // report. For example, pingCount 3 with awaitingPong set gives failedPing 3
                    // and a message counting 2 successful ping/pongs.
                    failedPing = connection.awaitingPong ? connection.pingCount : -1;
                    connection.pingCount++;
                    connection.awaitingPong = true;
                }
                if (failedPing != -1) {
                    WebSocketConnection.fail(connection,
                            new SocketTimeoutException(GeneralUtils.finish(failedPing - 1, " successful ping/pongs)",
                            new StringBuilder("sent ping but didn't receive pong within ").append(connection.pingIntervalMillis)
                            .append("ms (after "))), 2);
                } else {
                    try {
                        // Lets the checked IOException be caught although the write call does not declare it.
                        if (false) {
                            throw (IOException) null;
                        }
                        ByteSequence empty = ByteSequence.EMPTY;
                        // Opcode 9 is the WebSocket ping frame, sent here with an empty payload.
                        writer.writeFrame(9, empty);
                    } catch (IOException e) {
                        WebSocketConnection.fail(connection, e, 2);
                    }
                }
                return interval;
        }
    }
}
