package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.material3.tokens.PlainTooltipTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * A shrunk holder: d the plain tooltip's text style token, PlainTooltipTokens' SupportingTextFont
 * (ChatBubbleContent copies PlainTooltip's content); a and b the chat row menu's delete and unmute icons.
 */
public final class igb {
    public static final TypographyKeyTokens d = PlainTooltipTokens.INSTANCE.getSupportingTextFont();

    private igb() {
    }

    public static ImageVector a() {
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }

    public static ImageVector b() {
        return NotificationsKt.getNotifications(Icons.Filled.INSTANCE);
    }
}
