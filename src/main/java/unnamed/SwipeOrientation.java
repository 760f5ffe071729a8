package unnamed;

/** The axis of a swipe (SwipeUtils.isInThreshold: a horizontal swipe's angle is at most 30 degrees, a vertical one's above). */
public enum SwipeOrientation {
    Vertical,
    Horizontal
}
