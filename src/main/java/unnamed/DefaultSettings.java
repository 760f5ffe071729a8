package unnamed;

public abstract class DefaultSettings {
    /**
     * Assigned in the static block rather than as a constant, so reading it initializes this class
     * and loads SettingsValue.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Loads SettingsValue together with this class.
        SettingsValue value = SettingsValue.DEFAULT;
    }
}
