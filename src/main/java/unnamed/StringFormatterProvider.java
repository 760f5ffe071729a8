package unnamed;

/** String joins under the name SolidColorBrush.toString calls them by (StringConcat's); the FIPS check AesGcmKey makes. */
public final class StringFormatterProvider {
    private StringFormatterProvider() {
    }

    public static String concat(String a, String b, String c) {
        return StringConcat.concat(a, b, c);
    }

    /**
     * Whether an algorithm of a FIPS kind may run (AesGcmKey): Tink's FIPS compatibility, kind 1 an algorithm
     * outside FIPS, kind 2 one that needs BoringCrypto.
     */
    public static boolean isAvailable(int fipsKind) {
        return com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility.values()[fipsKind - 1].isCompatible();
    }
}
