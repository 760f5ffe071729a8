package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Foundation's arrangements under the name MessageAttachmentUtils' column reads them. */
public final class ArrangementDefaults {
    /** Arrangement.Center. */
    public static final Arrangement.HorizontalOrVertical CENTER = Arrangement.INSTANCE.getCenter();

    private ArrangementDefaults() {
    }
}
