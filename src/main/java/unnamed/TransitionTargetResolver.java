package unnamed;

public final class TransitionTargetResolver extends dv4 implements ay3 {

    public final ue3 enterTransition;
    public final wg3 exitTransition;

    public TransitionTargetResolver(ue3 enterTransition, wg3 exitTransition) {
        super(1);
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
    }

    /**
     * PreEnter to Visible uses the enter transition's target, and Visible to PostExit the exit
     * one's. A missing target, or any other segment, falls back to ne3.b.
     */
    @Override
    public final Object c(Object raw) {
        dg9 segment = (dg9) raw;
        ae3 preEnter = ae3.PreEnter;
        ae3 visible = ae3.Visible;
        if (segment.c(preEnter, visible)) {
            bj3 data = this.enterTransition.a.a;
            if (data != null) {
                am3 target = data.b;
                if (target != null) {
                    return target;
                }
            }
            return ne3.b;
        }
        if (segment.c(visible, ae3.PostExit)) {
            bj3 data = this.exitTransition.a.a;
            if (data != null) {
                am3 target = data.b;
                if (target != null) {
                    return target;
                }
            }
            return ne3.b;
        }
        return ne3.b;
    }
}
