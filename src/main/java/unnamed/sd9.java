package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TooltipKt;

/** material3's TooltipKt under its shrunk name (NAMES.md): a the plain tooltip's content padding (ChatBubbleContent copies PlainTooltip's content). */
public final class sd9 {
    public static final PaddingValues a = TooltipKt.getPlainTooltipContentPadding();

    private sd9() {
    }
}
