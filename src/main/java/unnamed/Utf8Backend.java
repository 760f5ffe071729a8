package unnamed;

/**
 * The UTF-8 processor Utf8Codec keeps (protobuf's Utf8.SafeProcessor: it works on the arrays
 * through Java's own indexing, the codec's static methods).
 */
public final class Utf8Backend {
}
