package unnamed;

public abstract class AbstractTemplate extends Route implements NodeBehavior {
    public static final DefaultConfigValue defaultConfig;

    static {
        // One shared DefaultConfigValue is created once, when the class initializes.
        DefaultConfigValue defaultConfigValue = new DefaultConfigValue((byte) 20);
        defaultConfig = defaultConfigValue;
    }
}
