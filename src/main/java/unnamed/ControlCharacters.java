package unnamed;

/** BomTextDecoder's result for a control character other than newline, carriage return or tab (binary content): Result2.Empty under the decoder's name. */
public final class ControlCharacters {
    public static final Result2.Empty INSTANCE = Result2.Empty.INSTANCE;

    private ControlCharacters() {
    }
}
