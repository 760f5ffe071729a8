/*
 * Exposes DictationDialogs.defaultStrokeWidth as a shared float, copied once when this class is
 * initialized.
 */
package unnamed;

public abstract class UiSpacing {
    public static final float spacing = DictationDialogs.defaultStrokeWidth;
}
