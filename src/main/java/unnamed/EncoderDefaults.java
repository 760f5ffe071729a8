package unnamed;

public abstract class EncoderDefaults {
    public static final ThemeLocalKey DEFAULT_DECODER;

    static {
        FallbackValueProvider fallbackValueProvider2 = new FallbackValueProvider((byte) 19);
        // Built once when the class loads and shared.
        DEFAULT_DECODER = new ThemeLocalKey(fallbackValueProvider2, (byte) 1);
    }
}
