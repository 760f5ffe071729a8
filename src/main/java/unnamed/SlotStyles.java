package unnamed;

import androidx.compose.material3.tokens.ListTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

/**
 * The typography tokens of ListItem's slots: PRIMARY the headline's, SECONDARY the
 * trailing content's.
 */
public final class SlotStyles {
    public static final TypographyKeyTokens PRIMARY = ListTokens.INSTANCE.getListItemLabelTextFont();
    public static final TypographyKeyTokens SECONDARY = ListTokens.INSTANCE.getListItemTrailingSupportingTextFont();

    private SlotStyles() {
    }
}
