package unnamed;

/** Vector's DefaultFillType (PathFillType.NonZero) as the icon builders of SettingsScreenLambda and StatusPreviews read it, as ColorStyle. */
public final class FillTypes {
    public static final int DEFAULT = ColorStyle.DEFAULT;

    private FillTypes() {
    }
}
