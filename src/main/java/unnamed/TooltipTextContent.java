/*
 * Wraps tooltip text as a Compose content lambda: invoke draws DisappearingTooltip in the
 * TooltipScope it is handed.
 */
package unnamed;

import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** MediaAttachmentView's disappearing-messages tooltip (kind 7) as a composable lambda: a plain tooltip with text. */
public final class TooltipTextContent implements Function3 {
    private final String text;
    public final byte kind;

    public TooltipTextContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The changed word is passed as 0, not the caller's value, so the tooltip judges from its
        // own inputs whether to skip.
        MediaAttachmentViewParts.DisappearingTooltip((TooltipScope) scope, text, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
