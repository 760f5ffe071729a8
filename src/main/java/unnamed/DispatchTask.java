/*
 * A Task3 whose invoke runs one of twelve actions, chosen by the kind byte. Most kinds pass a
 * field of the payload, or the payload itself, to a Function1 held in target. Kinds 3 and 8 write
 * a value into a MutableState. Kind 4 instead drives an HTTP/2 frame-reading loop over a
 * connection and closes it when the loop ends. Invoke returns Unit on every path that does not
 * throw.
 */
package unnamed;

import dev.ipf.marmotkit.AccountKeyPackageFfi;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import java.io.IOException;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchTask implements Task3 {
    public final byte kind;
    public final Object payload;
    public final Object target;

    /**
     * The connection a kind 4 task reads frames for (ActionDispatcher 24 merges the peer's settings into it); null
     * for the other kinds.
     */
    public final Object connection;

    public DispatchTask(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        // The connection field is filled only when kind is 4; in that case payload must be the
        // Http2Connection. For every other kind the field stays null.
        this.connection = kind == 4 ? payload : null;
    }

    /**
     * Builds the frame-reading variant. The reader goes into target and the connection into both
     * payload and connection, so case 4 can cast them back.
     */
    public DispatchTask(Http2Connection connection, FrameReader reader) {
        this.kind = 4;
        this.payload = connection;
        this.target = reader;
        this.connection = connection;
    }

    @Override
    public final Object invoke() {
        // Each case casts payload and target to the types its kind expects. A task built with a
        // kind that does not match its objects fails with ClassCastException.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;

        switch (kind) {
            case 0:
                ((Function1) target).invoke(((OptionItem) payload).value);


                return unit;
            case 1:
                ((Function1) target).invoke(((FolderPickRow) payload).id);


                return unit;
            case 2:
                ((Function1) target).invoke(((ListEntry) payload).value);


                return unit;
            case 3:
                ((MutableState) payload).setValue(((ValueOption) target).value);


                return unit;
            case 4:
                Http2Connection connection = (Http2Connection) payload;
                FrameReader reader = (FrameReader) target;
                // Both codes start at INTERNAL_ERROR, so if anything other than an IOException
                // escapes the loop, the finally block still closes with that code.
                ErrorCode connectionCode = ErrorCode.INTERNAL_ERROR;
                ErrorCode streamCode = ErrorCode.INTERNAL_ERROR;
                IOException error = null;

                // Reads frames until the stream ends, then closes the connection with matching error codes.
                try {
                    try {
                        // The first read passes true. A false result becomes an IOException, so a
                        // missing preface is handled like any read failure, with PROTOCOL_ERROR.
                        if (!reader.nextFrame(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }

                        while (reader.nextFrame(false, this)) {
                        }

                        // This is reached only once nextFrame returns false, which counts as a
                        // clean end. The connection closes with NO_ERROR while open streams get
                        // CANCEL.
                        connectionCode = ErrorCode.NO_ERROR;
                        streamCode = ErrorCode.CANCEL;
                    } catch (IOException e) {
                        error = e;
                        connectionCode = ErrorCode.PROTOCOL_ERROR;
                        streamCode = ErrorCode.PROTOCOL_ERROR;
                    } finally {
                        // This runs on success and on failure alike. It hands over the caught
                        // IOException, or null, and then closes the reader quietly.
                        connection.close$okhttp(connectionCode, streamCode, error);

                        IoUtils.closeQuietly(reader);
                    }
                } catch (Throwable e) {
                    // Rethrows any throwable unwrapped, checked ones included, even though invoke
                    // declares none.
                    throw rethrowUnchecked(e);
                }
                return unit;
            case 5:
                ((Function1) target).invoke(((AccountKeyPackageFfi) payload));


                return unit;
            case 6:
                ((Function1) target).invoke(((ValueHolder) payload));


                return unit;
            case 7:
                ((Function1) target).invoke(((SavedAccountItem) payload));


                return unit;
            case 8:
                ((MutableState) payload).setValue(((ChatItem) target).group.getGroupIdHex());


                return unit;
            case 9:
                ((Function1) target).invoke(((ReactionParticipant) payload).emoji);


                return unit;
            case 10:
                ((Function1) target).invoke(((RecentMediaItem) payload).uri);


                return unit;
            // Every kind above 10 lands here, and the whole payload goes to the callback as a
            // SelectedEntry.
            default:
                ((Function1) target).invoke(((SelectedEntry) payload));


                return unit;
        }
    }


    /**
     * T is inferred as RuntimeException at the call site, so callers need no throws clause. The
     * unchecked cast throws the original exception unchanged, and the return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
