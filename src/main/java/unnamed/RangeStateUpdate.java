/*
 * Deferred action that retargets a RangeAnimationState. When the given start or end differs from
 * the current targets, it replaces the animation and marks the state active and unsettled.
 */
package unnamed;

public final class RangeStateUpdate implements Function0 {
    public final Float start;
    public final RangeAnimationState state;
    public final Float end;
    public final AnimationOwner owner;

    public RangeStateUpdate(Float start, RangeAnimationState state, Float end, AnimationOwner owner) {
        super();
        this.start = start;
        this.state = state;
        this.end = end;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        RangeAnimationState state = this.state;
        Float start = this.start;
        Float end = this.end;
        // start and end must not be null. With targets 0 and 1, a call with 0 and 2 restarts the
        // animation, while 0 and 1 changes nothing.
        if (!start.equals(state.targetStart) || !end.equals(state.targetEnd)) {
            state.targetStart = start;
            state.targetEnd = end;
            TweenSpec spec = Arrangement2.defaultTween;
            state.animation = new TargetAnimation(this.owner, spec, start, end, null);
            state.activeHolder.active.setValue(Boolean.TRUE);
            state.settled = false;
            state.restartPending = true;
        }
        return Unit.INSTANCE;
    }
}
