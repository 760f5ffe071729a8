package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that AccountFunctionAdapter 11 launches in the node's scope for a click: the provider shows the text
 * context menu for the click's event, and the coroutine ends when the menu closes.
 */
public final class GestureDispatchTask implements Function2 {
    public final GestureNode node;
    public final long packed;
    public final TextContextMenuProvider provider;
    public final GestureEvent event;

    public GestureDispatchTask(GestureNode node, long packed, TextContextMenuProvider provider, GestureEvent event, Continuation continuation) {
        this.node = node;
        this.packed = packed;
        this.provider = provider;
        this.event = event;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return this.provider.showTextContextMenu(this.event, (Continuation) continuation);
    }
}
