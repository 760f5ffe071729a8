package unnamed;

public abstract class Http2StreamListener {
    public static final RefusedStreamResetHandler DEFAULT_LISTENER = new RefusedStreamResetHandler();

    public void onHeaders(Http2Connection http2Connection, OptionalIntSlots optionalIntSlots) {
        optionalIntSlots.getClass();
    }

    public void refuseStream(Http2Stream http2Stream) {
        http2Stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
