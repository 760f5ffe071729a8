package unnamed;

/**
 * The photo editor's brush widths, in the order of their labels (photo_editor_width_*), each with
 * the fraction of the image's shorter side that its stroke is wide (ActionHandler's
 * brush.strokeWidth, which a stroke must keep within (0, 0.25]).
 */
public enum StrokeWidth {
    Small(0.01f),
    Medium(0.02f),
    Large(0.04f),
    ExtraLarge(0.08f);

    public final float strokeWidth;
    /** The width under the name RenderTask's drawing reads. */
    public final float value;

    StrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.value = strokeWidth;
    }

    /** The widths in declaration order (Kotlin's entries). */
    public static final EnumEntryList<StrokeWidth> ENTRIES = new EnumEntryList<>(values());
}
