package unnamed;

/**
 * OnboardingScreen.getStackTraceElement's cache of the module-name lookups: b is the lookup once
 * made, a the sentinel kept in b when the lookup failed (no Class.getModule before Java 9).
 */
public final class zab {
    public static final gq4 a = new gq4(null, null, null, (byte) 5);
    public static gq4 b;

    private zab() {
    }
}
