package unnamed;

import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.tokens.ListTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;

/**
 * material3's ListItemDefaults under the name FolderChatUi's folder row gives it: the object
 * itself, which R8 left read before the call, and colors() with only the container colour given. spacing
 * (ComposeLambda5's case 13) is the typography token of ListItem's supporting text
 * (ListTokens.ListItemSupportingTextFont), which its slot decoration gives the supporting content.
 */
public final class ListItemDefaults {
    public static final TypographyKeyTokens spacing = ListTokens.INSTANCE.getListItemSupportingTextFont();

    public static final androidx.compose.material3.ListItemDefaults instanceMarker = androidx.compose.material3.ListItemDefaults.INSTANCE;

    private ListItemDefaults() {
    }

    public static ListItemColors colors(long containerColor, Composer composer) {
        return ListItemColorsCallsKt.listItemColors(containerColor, composer, 0);
    }
}
