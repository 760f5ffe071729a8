package unnamed;

/** The variant that a theme mode comes to: the system's choice for System, AMOLED only when chosen. */
public final class ThemeVariants {
    public static ThemeVariant resolve(ThemeMode mode, boolean systemDark) {
        switch (mode) {
            case Light:
                return ThemeVariant.Light;
            case Dark:
                return ThemeVariant.Dark;
            case Amoled:
                return ThemeVariant.Amoled;
            default:
                return systemDark ? ThemeVariant.Dark : ThemeVariant.Light;
        }
    }
}
