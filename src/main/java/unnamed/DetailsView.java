package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

/**
 * ChatScreenContent 0's read-aloud line: the sheet's details (how the last reading went), nothing while they are
 * null. Bit 2 of defaults leaves the modifier at its default.
 */
public final class DetailsView {
    private DetailsView() {
    }

    public static void Details(int changed, int defaults, Composer composer, State details, Modifier modifier) {
        String text = (String) details.getValue();
        if (text == null) {
            composer.startReplaceGroup(-1417343641);
        } else {
            composer.startReplaceGroup(-1417343640);
            TextComposables.Text(text, (defaults & 2) != 0 ? null : modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, (defaults & 2) != 0 ? 262142 : 262140);
        }
        composer.endReplaceGroup();
    }
}
