package unnamed;

public abstract class Placeholders {
    public static final PlaceholderKey zeroKey;

    static {
        // A key with value 0, created once at class initialization.
        PlaceholderKey placeholder = new PlaceholderKey(0);
        zeroKey = placeholder;
        // Reading the field forces LazyHolder's class initialization.
        LazyHolder holder = LazyHolder.instance;
    }
}
