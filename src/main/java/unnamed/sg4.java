package unnamed;

/** BitmapDecoder's failure to decode an image. */
public final class sg4 extends fq2 {
    public sg4(String message, Throwable cause) {
        super(message, cause);
    }

    public sg4(Throwable cause) {
        super(cause);
    }
}
