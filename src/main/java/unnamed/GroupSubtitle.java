/*
 * Captures the five subtitle values once, at construction, and replays them into the row on every
 * invocation, so they stay fixed for the lambda's life.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MediaAttachmentView's group row subtitle as a composable lambda: MediaAttachmentViewParts.GroupSubtitleRow. */
public final class GroupSubtitle implements Function2 {
    private final String memberText;
    private final long color;
    private final TextStyle style;
    private final boolean disappearing;
    private final long seconds;

    public GroupSubtitle(String memberText, long color, TextStyle style, boolean disappearing, long seconds) {
        this.memberText = memberText;
        this.color = color;
        this.style = style;
        this.disappearing = disappearing;
        this.seconds = seconds;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The caller's changed mask is ignored and 0 is passed, so the row compares its arguments
        // itself instead of relying on the caller's flags.
        MediaAttachmentViewParts.GroupSubtitleRow(memberText, color, style, disappearing, seconds, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
