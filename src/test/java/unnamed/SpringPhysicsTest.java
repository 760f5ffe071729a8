/*
 * Steps SpringPhysics from rest one unit away from its target and checks the position and velocity
 * after 100 ms. It does this for a damping ratio below one, at one and above one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The spring's position and velocity after a step, from rest one unit away, in its three damping regimes. */
public class SpringPhysicsTest {
    private static void assertStep(float dampingRatio, double frequency, float target, long millis, double position, double velocity) {
        SpringPhysics spring = new SpringPhysics();
        spring.dampingRatio = dampingRatio;
        spring.naturalFrequency = frequency;
        spring.targetPosition = target;
        // The result packs two floats into one long: the position in the high 32 bits and the
        // velocity in the low 32 bits.
        long packed = spring.computePositionAndVelocity(target + 1f, 0f, millis);
        assertEquals(position, Float.intBitsToFloat((int) (packed >>> 32)), 1e-4);
        assertEquals(velocity, Float.intBitsToFloat((int) packed), 1e-4);
    }

    @Test
    public void underDampedSpringMovesTowardItsTarget() {
        assertStep(0.5f, 10, 5f, 100, 5.659700, -5.335072);
    }

    @Test
    public void criticallyAndOverDampedSpringsDecayWithoutOvershoot() {
        // For ratio 1 the expected values match (1 + ωt)e^(−ωt) = 2/e ≈ 0.7358 and −ω²t·e^(−ωt) =
        // −10/e ≈ −3.6788, with ω = 10 and t = 0.1 s.
        assertStep(1f, 10, 0f, 100, 0.735759, -3.678794);
        assertStep(2f, 10, 0f, 100, 0.822263, -2.139091);
    }
}
