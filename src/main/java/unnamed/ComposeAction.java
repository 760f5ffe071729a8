/*
 * Holds the full set of state values and callbacks for one screen, and draws it when Compose
 * invokes it with a Composer and an Integer. The constructor only stores its arguments. Rendering
 * passes every stored field, in constructor order, to ComposableScreen.render along with the
 * composer. The flags given to render come from ComposeFlags.update on a fixed constant rather
 * than from the incoming Integer. Case 0 and default share one branch, so each kind renders the
 * same way.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements SuspendFunction2 {
    public final byte kind;
    public final String title;
    public final boolean enabled;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final Integer selectedIndex;
    public final Function1 onSelect;
    public final boolean expanded;
    public final Function0 onExpand;
    public final Function0 onCollapse;
    public final boolean loading;
    public final Integer messageId;
    public final boolean showDialog;
    public final Function0 onDismiss;
    public final boolean confirming;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final List items;
    public final String subtitle;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;

    public ComposeAction(String title, boolean enabled, boolean checked, Function1 onCheckedChange, Function0 onClick,
            Function1 onValueChange, Integer selectedIndex, Function1 onSelect, boolean expanded, Function0 onExpand,
            Function0 onCollapse, boolean loading, Integer messageId, boolean showDialog, Function0 onDismiss,
            boolean confirming, Function0 onConfirm, Function0 onCancel, List items, String subtitle,
            Function1 onItemClick, Function1 onItemLongClick, int changed, byte kind) {
        this.kind = kind;
        this.title = title;
        this.enabled = enabled;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.loading = loading;
        this.messageId = messageId;
        this.showDialog = showDialog;
        this.onDismiss = onDismiss;
        this.confirming = confirming;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.items = items;
        this.subtitle = subtitle;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
            default:
                ((Integer) obj2).getClass();
                // The flags are recomputed on every invoke from the same constant, so each call to
                // render gets the same value.
                int flags = ComposeFlags.update(817892353);
                ComposableScreen.render(this.title, this.enabled, this.checked, this.onCheckedChange, this.onClick,
                        this.onValueChange, this.selectedIndex, this.onSelect, this.expanded, this.onExpand,
                        this.onCollapse, this.loading, this.messageId, this.showDialog, this.onDismiss,
                        this.confirming, this.onConfirm, this.onCancel, this.items, this.subtitle, this.onItemClick,
                        this.onItemLongClick, composer, flags);
                // Unit.INSTANCE is returned because this implements a Kotlin function type whose
                // result is Unit.
                return Unit.INSTANCE;
        }
    }
}
