package unnamed;

public abstract class ComposeDefaults {
    public static final ThemeLocalKey DEFAULT_PROVIDER;

    static {
        DefaultValueProvider valueProvider = new DefaultValueProvider((byte) 14);
        DEFAULT_PROVIDER = new ThemeLocalKey(valueProvider, (byte) 0);
    }
}
