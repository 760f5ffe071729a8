package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerModifierKt;
import androidx.compose.foundation.text.contextmenu.modifier.ToolbarRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** foundation's textContextMenuToolbarHandler under the name MediaMixUi's context menus call. */
public final class StateModifiers {
    private StateModifiers() {
    }

    /**
     * The modifier that shows the text toolbar when the requester asks: onShow and onHide (suspend, onHide may be
     * null) run as it shows and hides, and contentBounds gives the selection's bounds in the coordinates it is handed
     * (a LayoutCoordinateSpace; null, while the text is gone, is no area).
     */
    public static Modifier withHandlers(Modifier modifier, ToolbarRequester requester, Function1 onShow, Function1 onHide, Function1 contentBounds) {
        Function1<LayoutCoordinates, Rect> bounds = coordinates -> {
            Rect rect = (Rect) contentBounds.invoke(new LayoutCoordinateSpace(coordinates));
            return rect != null ? rect : Rect.Companion.getZero();
        };
        // Without onHide nothing runs as the toolbar hides (the library's own default for it).
        Function1 hide = onHide != null ? onHide : continuation -> Unit.INSTANCE;
        return TextContextMenuToolbarHandlerModifierKt.textContextMenuToolbarHandler(modifier, requester, onShow, hide, bounds);
    }
}
