package unnamed;

/**
 * Shared singletons: a ByteCodec and a ColorSchemes, each built with a fixed byte argument.
 */
public final class Codecs {

    public static final ByteCodec BYTE_CODEC = new ByteCodec((byte) 26);
    public static final ColorSchemes COLOR_SCHEMES = new ColorSchemes((byte) 27);
}
