package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred layout call for the owner with the captured arguments.
 */
public final class LayoutInvokeTask implements Function0 {

    public final MemberSession owner;
    public final Modifier.Node route;
    public final LayoutParameters parameters;
    public final long position;
    public final Placement placement;
    public final int index;
    public final boolean enabled;
    public final float fraction;

    public LayoutInvokeTask(MemberSession owner, Modifier.Node route, LayoutParameters parameters, long position, Placement placement, int index, boolean enabled, float fraction) {
        this.owner = owner;
        this.route = route;
        this.parameters = parameters;
        this.position = position;
        this.placement = placement;
        this.index = index;
        this.enabled = enabled;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke() {
        LayoutParameters getLp = this.parameters;
        int maxSize = getLp.getMaxSize();
        // maxSize is read when the task runs, not at construction, so the route is cut to the
        // limit current at run time.
        Modifier.Node limited = Routes.truncate(this.route, maxSize);
        this.owner.performLayout(limited, getLp, this.position, this.placement, this.index, this.enabled, this.fraction, false);
        return tp9.a;
    }
}
