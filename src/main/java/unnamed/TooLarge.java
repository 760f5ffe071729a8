package unnamed;

/** BomTextDecoder's result for more bytes than the text check reads: Result2.TooLarge under the decoder's name. */
public final class TooLarge {
    public static final Result2.TooLarge INSTANCE = Result2.TooLarge.INSTANCE;

    private TooLarge() {
    }
}
