package unnamed;

/** BomTextDecoder's result for bytes that do not decode in their encoding: Result2.Invalid under the decoder's name. */
public final class Undecodable {
    public static final Result2.Invalid INSTANCE = Result2.Invalid.INSTANCE;

    private Undecodable() {
    }
}
