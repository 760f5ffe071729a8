package unnamed;

/**
 * What DoubleTapGestureListener is attached to; it keeps the owner and reads no member of it.
 */
public interface GestureOwner {
}
