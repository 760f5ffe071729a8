package unnamed;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Stream;

public final class RefusedStreamResetHandler extends Http2StreamListener {
    @Override
    public final void onStream(Http2Stream http2Stream) throws IOException {
        // Every stream offered here is answered through close with REFUSED_STREAM and null as the
        // second argument.
        http2Stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
