package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The empty modifier under the names FileAttachmentCardKt's cards (Arrangement.NONE) and ComposeUtils2's reactions
 * (Arrangement.Default) start their chains from.
 */
public final class Arrangement {
    public static final Modifier NONE = Modifier.Companion;
    public static final Modifier Default = Modifier.Companion;

    private Arrangement() {
    }
}
