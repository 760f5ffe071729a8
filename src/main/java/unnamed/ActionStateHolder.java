package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.runtime.ProvidedValue;

/** The text toolbar that the dialog host provides to its content (ImageSearchScreen.SearchSurface): foundation's LocalTextContextMenuToolbarProvider. */
public final class ActionStateHolder {
    public static final ActionStateHolder Default = new ActionStateHolder();

    private ActionStateHolder() {
    }

    /** The toolbar provider given as the local's value. */
    public ProvidedValue asState(TextContextMenuProvider provider) {
        return TextContextMenuProviderKt.getLocalTextContextMenuToolbarProvider().provides(provider);
    }
}
