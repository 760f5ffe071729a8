package unnamed;

/** What a fling's decay leaves (DecayAnimator.animate): the offset not scrolled and the state to go on from. */
public final class AnimResult {
    public final float remainingOffset;
    public final AnimState state;

    public AnimResult(float remainingOffset, AnimState state) {
        this.remainingOffset = remainingOffset;
        this.state = state;
    }
}
