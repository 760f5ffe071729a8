package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3's TooltipKt under its shrunk name: a the plain tooltip's content padding (ChatBubbleContent
 * copies PlainTooltip's content); d TooltipBox and e rememberTooltipState (MediaAttachmentView), the same calls as
 * AlertHost's Host and rememberState (same shapes and masks), which they hand on to.
 */
public final class sd9 {
    public static final PaddingValues a = TooltipKt.getPlainTooltipContentPadding();

    private sd9() {
    }

    public static void d(PopupPositionProvider positionProvider, Function3 tooltip, TooltipState state, Modifier modifier, boolean focusable, Function2 content, Composer composer, int changed, int defaults) {
        AlertHost.Host(positionProvider, tooltip, state, modifier, focusable, content, composer, changed, defaults);
    }

    public static TooltipState e(int changed, int defaults, Composer composer) {
        return AlertHost.rememberState(changed, defaults, composer);
    }
}
