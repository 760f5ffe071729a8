/*
 * A stateless singleton implementing SpringScheme. Its getters hand out six spring specs that are
 * built once when the class loads, each from a pair of numbers passed to
 * ComposeMath.defaultSpringSpec$default with the same trailing null and 4.
 */
package unnamed;

public final class i46 implements SpringScheme {
    public static final i46 INSTANCE = new i46();
    /**
     * As static finals, these specs are shared by every caller. The three whose names contain
     * NoBounce take 1.0 as their first number, and the others take 0.6 or 0.8.
     */
    public static final no8 fastEffectsSpring = ComposeMath.defaultSpringSpec$default(0.6F, 800.0F, null, 4);
    public static final no8 fastSpatialSpring = ComposeMath.defaultSpringSpec$default(0.8F, 380.0F, null, 4);
    public static final no8 slowSpatialSpring = ComposeMath.defaultSpringSpec$default(0.8F, 200.0F, null, 4);
    public static final no8 fastNoBounceSpring = ComposeMath.defaultSpringSpec$default(1.0F, 1600.0F, null, 4);
    public static final no8 fastestNoBounceSpring = ComposeMath.defaultSpringSpec$default(1.0F, 3800.0F, null, 4);
    public static final no8 defaultNoBounceSpring = ComposeMath.defaultSpringSpec$default(1.0F, 800.0F, null, 4);

    @Override
    public final no8 getFastSpatialSpringDefault() {
        return fastSpatialSpring;
    }

    @Override
    public final no8 getFastEffectsSpring() {
        return fastEffectsSpring;
    }

    @Override
    public final no8 getSlowSpatialSpring() {
        return slowSpatialSpring;
    }

    @Override
    public final no8 getFastNoBounceSpring() {
        return fastNoBounceSpring;
    }

    @Override
    public final no8 getFastestNoBounceSpring() {
        return fastestNoBounceSpring;
    }

    @Override
    public final no8 getFastSpatialSpring() {
        return defaultNoBounceSpring;
    }
}
