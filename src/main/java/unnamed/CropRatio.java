package unnamed;

/**
 * The photo editor's crop frames, in the order of their labels (photo_editor_crop_*). aspectRatio is
 * the frame's width over its height; Free and Original have none.
 */
public enum CropRatio {
    Free(null),
    Original(null),
    Square(1.0f),
    FourThree(4.0f / 3.0f),
    ThreeFour(3.0f / 4.0f),
    SixteenNine(16.0f / 9.0f),
    NineSixteen(9.0f / 16.0f);

    public final Float aspectRatio;

    /** The frames in declaration order (Kotlin's entries). */
    public static final EnumEntryList<CropRatio> ENTRIES = new EnumEntryList<>(values());

    CropRatio(Float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
