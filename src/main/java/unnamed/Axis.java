package unnamed;

/**
 * Two-value dimension selector; ordinal 0 is Width and 1 is Height.
 */
public enum Axis {
    Width,
    Height;

    /** What AppLockStore's offset projections switch on: 1 for Width (x), 2 for Height (y). */
    public final int index = ordinal() + 1;

    /** The vertical axis, as a text field's scroller is updated along it (DeferredUiAction): Height. */
    public static final Axis Vertical = Height;
}
