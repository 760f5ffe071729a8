package unnamed;

/**
 * The photo editor's brush widths, in the order of their labels (photo_editor_width_*). The
 * fraction of the image that each draws (ActionHandler's brush.strokeWidth, RenderTask's
 * strokeWidth.value) is in no file.
 */
public enum StrokeWidth {
    Small,
    Medium,
    Large,
    ExtraLarge;

    /** The widths in declaration order (Kotlin's entries). */
    public static final EnumEntryList<StrokeWidth> ENTRIES = new EnumEntryList<>(values());
}
