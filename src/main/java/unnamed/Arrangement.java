package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier under the name FileAttachmentCardKt's cards start their chains from (Arrangement.NONE). */
public final class Arrangement {
    public static final Modifier NONE = Modifier.Companion;

    private Arrangement() {
    }
}
