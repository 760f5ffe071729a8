package unnamed;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;

public abstract class Http2StreamListener extends Http2Connection.Listener {
    public static final RefusedStreamResetHandler DEFAULT_LISTENER = new RefusedStreamResetHandler();

    public void onSettings(Http2Connection http2Connection, Settings optionalIntSlots) {
        optionalIntSlots.getClass();
    }

    public void onStream(Http2Stream http2Stream) throws IOException {
        http2Stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
