package unnamed;

/** The HTTP/2 error codes that ActionDispatcher 23 and 24 close a stream or the connection with (OkHttp's ErrorCode). */
public enum H2ErrorCode {
    PROTOCOL_ERROR(1);

    /** The code as an RST_STREAM or GOAWAY frame carries it. */
    public final int httpCode;

    H2ErrorCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
