package unnamed;

/** The theme variants (ThemeVariant) under the name ChatBubbleUiKt reads them by. */
public final class ThemeScheme {
    public static final ThemeVariant Amoled = ThemeVariant.Amoled;

    private ThemeScheme() {
    }
}
