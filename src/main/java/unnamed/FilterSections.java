package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The sizes, in dp, that the segmented buttons' status icon takes (StatusPreviews): the space between the icon and
 * the label, and the icon's side (material3's segmented-button tokens: 8 and 18 dp).
 */
public final class FilterSections {
    public static final float smallSpacing = 8.0F;
    public static final float iconSize = 18.0F;

    private FilterSections() {
    }

    /** The filter section that ComposeLambda3 9 restarts (its four values, in the same order): FilterSectionUi draws it. */
    public static void filterSection(ArrayList options, List labels, Set selected, Set available, Composer composer, int changed) {
        FilterSectionUi.FilterSection(options, labels, selected, available, composer, changed);
    }
}
