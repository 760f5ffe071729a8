package unnamed;

/**
 * The sizes, in dp, that the segmented buttons' status icon takes (StatusPreviews): the space between the icon and
 * the label, and the icon's side (material3's segmented-button tokens: 8 and 18 dp).
 */
public final class FilterSections {
    public static final float smallSpacing = 8.0F;
    public static final float iconSize = 18.0F;

    private FilterSections() {
    }
}
