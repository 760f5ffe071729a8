package unnamed;

/** The tracker a GestureState makes for its gesture (GestureState.tracker); nothing reads it yet. */
public final class GestureTracker {
}
