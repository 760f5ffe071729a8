package unnamed;

/**
 * Every implementation shares Keys.scaleKey unless it overrides getKey.
 */
public interface ScaledElement extends ModifierElement {
   float getScale();

   @Override
   default ContextKey getKey() {
      return Keys.scaleKey;
   }
}
