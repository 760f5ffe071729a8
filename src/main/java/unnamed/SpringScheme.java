package unnamed;

/**
 * A motion scheme's springs (material3's MotionScheme) under the names that its expressive scheme, i46, gives them by:
 * the spatial springs (fast, default and slow) and the springs that do not bounce.
 */
public interface SpringScheme {
    no8 getFastSpatialSpringDefault();

    no8 getFastEffectsSpring();

    no8 getSlowSpatialSpring();

    no8 getFastNoBounceSpring();

    no8 getFastestNoBounceSpring();

    no8 getFastSpatialSpring();
}
