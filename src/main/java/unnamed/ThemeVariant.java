package unnamed;

/**
 * The theme that a ThemeMode comes to on this device: MainActivity's three window themes (light,
 * dark, AMOLED). The bubble colours are kept per variant; AMOLED offers only opaque greys. The
 * conversation hands it down to its rows (BubbleStyle ... OverlayMode), which draw their bubbles in it.
 */
public enum ThemeVariant implements BubbleStyle {
    Light,
    Dark,
    Amoled
}
