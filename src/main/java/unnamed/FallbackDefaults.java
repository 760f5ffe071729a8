package unnamed;

/** The fallback pool's key (ThemeProvider's default kind). */
public final class FallbackDefaults {
    public static final FallbackKey KEY = new FallbackKey("fallback", 3);

    private FallbackDefaults() {
    }
}
