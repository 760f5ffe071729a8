package unnamed;

/**
 * Looks up an EasingInterpolator by position.
 */
public interface ItemSource {
   EasingInterpolator get(int index);
}
