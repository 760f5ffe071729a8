/*
 * Captures everything a MemberSession layout pass needs and runs it when b() is called: the route
 * is cut to the parameters' maximum size, then performLayout gets the shortened route with the
 * other captured values.
 */
package unnamed;

public final class LayoutInvokeTask implements yx3 {

    public final MemberSession owner;
    public final Route route;
    public final LayoutParameters parameters;
    public final long position;
    public final Placement placement;
    public final int index;
    public final boolean enabled;
    public final float fraction;

    public LayoutInvokeTask(MemberSession owner, Route route, LayoutParameters parameters, long position, Placement placement, int index, boolean enabled, float fraction) {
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
    public final Object b() {
        LayoutParameters getLp = this.parameters;
        // The limit is read each time b() runs, from the same parameters object that is then
        // passed on.
        int maxSize = getLp.getMaxSize();
        Route limited = Routes.truncate(this.route, maxSize);
        // The final argument is always false for this task.
        this.owner.performLayout(limited, getLp, this.position, this.placement, this.index, this.enabled, this.fraction, false);
        return tp9.a;
    }
}
