package unnamed;

import androidx.compose.material3.tokens.PlainTooltipTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

/** A shrunk holder (NAMES.md): d the plain tooltip's text style token, PlainTooltipTokens' SupportingTextFont (ChatBubbleContent copies PlainTooltip's content). */
public final class igb {
    public static final TypographyKeyTokens d = PlainTooltipTokens.INSTANCE.getSupportingTextFont();

    private igb() {
    }
}
