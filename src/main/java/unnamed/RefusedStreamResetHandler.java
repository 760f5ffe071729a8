package unnamed;

public final class RefusedStreamResetHandler extends Http2StreamListener {
    @Override
    public final void refuseStream(Http2Stream http2Stream) {
        // Every stream offered here is answered through d with REFUSED_STREAM and null as the
        // second argument.
        http2Stream.d(ErrorCode.REFUSED_STREAM, null);
    }
}
