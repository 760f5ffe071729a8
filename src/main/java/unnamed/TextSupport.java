package unnamed;

/** A string concatenation under the name MultiHolder.kt calls it by; hands on to GeneralUtils.concat. */
public final class TextSupport {
    private TextSupport() {
    }

    public static String concat(String a, String b, String c, String d) {
        return GeneralUtils.concat(a, b, c, d);
    }
}
