/*
 * A static entry point for a message's mentioned events panel that forwards everything to
 * MentionPanelViewsKt.MentionPanel.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** MentionPanelContent 0's panel of a message's mentioned events: MentionPanelViewsKt.MentionPanel. */
public final class MentionPanels {
    /**
     * The class only holds a static method, so it has no instances.
     */
    private MentionPanels() {
    }

    public static void content(List references, EventFetcher fetcher, Function1 contactName, Function1 mentionName,
            Function1 presentProfile, Function2 parseMarkdown, long timestampSeconds, Modifier modifier, Composer composer,
            int changed) {
        // A null modifier becomes Modifier.Companion, and only bit 0 of the changed flags is
        // passed on.
        MentionPanelViewsKt.MentionPanel(references, fetcher, contactName, mentionName, presentProfile, parseMarkdown,
                timestampSeconds, modifier == null ? Modifier.Companion : modifier, composer, changed & 1);
    }
}
