package unnamed;

/**
 * Where a swipe-to-dismiss box rests (BootstrapCoroutine 1, a copy of material3's SwipeToDismissBox settle step, whose
 * state is internal): swiped from start to end, from end to start, or settled.
 */
public enum SwipeValue {
    StartToEnd,
    EndToStart,
    Settled
}
