package unnamed;

/**
 * The scroll's bring-into-view animation state that foundation's ContentInViewNode hands to its animation job's
 * completion (f3 14's constructor, the library's UpdatableAnimationState); f3 14 does not read it.
 */
public interface ar9 {
}
