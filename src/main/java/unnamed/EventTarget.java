package unnamed;

/** The place an EventDispatchState's events go to; the state handles events only while its target is active. */
public interface EventTarget {
    boolean isActive();
}
