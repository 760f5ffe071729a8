package unnamed;

/**
 * The theme that a ThemeMode comes to on this device: MainActivity's three window themes (light,
 * dark, AMOLED). The bubble colours are kept per variant; AMOLED offers only opaque greys.
 */
public enum ThemeVariant {
    Light,
    Dark,
    Amoled
}
