package unnamed;

/** The theme modes' lookup by stored value (ThemeMode.fromPreference) under its shrunk name, s. */
public final class a36 {
    public static ThemeMode s(String value) {
        return ThemeMode.fromPreference(value);
    }

    private a36() {
    }
}
