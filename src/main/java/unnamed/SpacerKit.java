package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * A row's gap after its icon and the label's string, as R8 outlined the pair: foundation's
 * Spacer(modifier.width(width)), then the string resource read in composition. The reply composer's
 * editing banner (edit icon, gap, "editing" label) calls it so; ActionLabelContent's buttons
 * (PathArcHelper.spacedStringRes) are the same pair.
 */
public final class SpacerKit {
    private SpacerKit() {
    }

    public static String spaceAndString(Modifier modifier, float width, Composer spacerComposer, int id, Composer composer) {
        SpacerKt.Spacer(PaddingModifiers.width(modifier, width), spacerComposer, 0);
        return ResourceStrings.string(id, composer);
    }
}
