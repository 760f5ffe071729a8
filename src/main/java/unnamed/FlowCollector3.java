package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** MentionPanelContent 1's single text row: MentionPanelViewsKt.MentionRow. */
public final class FlowCollector3 {
    private FlowCollector3() {
    }

    public static void render(String text, long timestampSeconds, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        MentionPanelViewsKt.MentionRow(text, timestampSeconds, modifier == null ? Modifier.Companion : modifier, onClick, composer,
                changed & 1);
    }
}
