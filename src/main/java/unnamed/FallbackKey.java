package unnamed;

/**
 * The key of ThemeProvider's fallback pool: the name it goes by and the number of threads it gets
 * (ThemeProvider's default kind reads it before it makes that pool).
 */
public final class FallbackKey {
    public final String name;
    public final int threads;

    public FallbackKey(String name, int threads) {
        this.name = name;
        this.threads = threads;
    }
}
