package unnamed;

/**
 * Float tests of a scroll animation's steps (StateMachineTask 21: the part of the animated value
 * not yet applied, and what scrollBy left of it): a difference under half a pixel counts as none,
 * as Compose's own fling and snap animations treat it.
 */
public final class FloatChecks {
    private FloatChecks() {
    }

    public static boolean isZero(float value) {
        return Math.abs(value) < 0.5F;
    }
}
