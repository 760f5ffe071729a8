package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The modal bottom sheet's container colour under the name that the image search sheet reads (it hands it on
 * in ModalBottomSheet's containerColor place, as jj.b's callers do): CompositionDefaults.sheetShape.
 */
public final class ScrimColors {
    private ScrimColors() {
    }

    public static long scrim(Composer composer) {
        return CompositionDefaults.sheetShape(composer);
    }
}
