package unnamed;

/**
 * The enum verifiers that the schema info of GeneratedLiteMessage (its two) and of
 * ProtoRecord names. The sources hold none of these enums' values, so each accepts every non-negative number.
 */
public final class EnumVerifiers {
    public static final nia leadingVerifier = new nia(0, Integer.MAX_VALUE);
    public static final nia trailingVerifier = new nia(0, Integer.MAX_VALUE);
    public static final nia DEFAULT = new nia(0, Integer.MAX_VALUE);

    private EnumVerifiers() {
    }
}
