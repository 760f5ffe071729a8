package unnamed;

import android.view.View;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The setters PermissionInstallUtils.hostedView (compose-ui's AndroidView inlined) hands to
 * NodeUpdater.set: each writes one value into the view holder of the hosted view's layout node.
 * Kinds: 5 layout direction, 6 update block, 7 release block, 8 modifier, 9 density, 10 lifecycle
 * owner, 11 saved-state registry owner.
 */
public final class NodeSetter implements Function2<LayoutNode, Object, Unit> {
    private final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(LayoutNode node, Object value) {
        ViewFactoryHolder holder = requireHolder(node);
        switch (this.kind) {
            case 5:
                // Android's View.LAYOUT_DIRECTION_LTR is 0, RTL 1.
                holder.setLayoutDirection(value == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
                break;
            case 6:
                holder.setUpdateBlock((Function1) value);
                break;
            case 7:
                holder.setReleaseBlock((Function1) value);
                break;
            case 8:
                holder.setModifier((Modifier) value);
                break;
            case 9:
                holder.setDensity((Density) value);
                break;
            case 10:
                holder.setLifecycleOwner((LifecycleOwner) value);
                break;
            case 11:
                holder.setSavedStateRegistryOwner((SavedStateRegistryOwner) value);
                break;
            default:
                throw new IllegalArgumentException("no node setter of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }

    /** The view holder that ViewNodeFactory attached to the node; a node without one is an error. */
    private static ViewFactoryHolder requireHolder(LayoutNode node) {
        AndroidViewHolder holder = node.getInteropViewFactoryHolder$ui();
        if (holder == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return (ViewFactoryHolder) holder;
    }
}
