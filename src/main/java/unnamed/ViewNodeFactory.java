package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The node factory of PermissionInstallUtils.hostedView (compose-ui's AndroidView inlined): builds
 * the view holder around the view that factory makes, under the composition's parent, saving into
 * registry under the key hash, attached to the host view (the Compose owner), and gives its layout
 * node.
 */
public final class ViewNodeFactory implements Function0<LayoutNode> {
    private final Context context;
    private final Function1<Context, View> factory;
    private final CompositionContext parent;
    private final SaveableStateRegistry registry;
    private final int keyHash;
    private final View ownerView;

    public ViewNodeFactory(Context context, Function1<Context, View> factory, CompositionContext parent,
            SaveableStateRegistry registry, int keyHash, View ownerView) {
        this.context = context;
        this.factory = factory;
        this.parent = parent;
        this.registry = registry;
        this.keyHash = keyHash;
        this.ownerView = ownerView;
    }

    @Override
    public LayoutNode invoke() {
        return new ViewFactoryHolder(this.context, this.factory, this.parent, this.registry, this.keyHash,
                (Owner) this.ownerView).getLayoutNode();
    }
}
