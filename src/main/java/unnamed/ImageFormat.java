package unnamed;

/**
 * The output formats as ImageDecoder2's encoder names them: the constants of ImageFormat2 (the same
 * enum, which OutputPlan holds).
 */
public final class ImageFormat {
    public static final ImageFormat2 Jpeg = ImageFormat2.Jpeg;
    public static final ImageFormat2 Png = ImageFormat2.Png;

    private ImageFormat() {
    }
}
