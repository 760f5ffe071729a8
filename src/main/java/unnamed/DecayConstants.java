/*
 * decayExponent solves 0.9^x = 0.78, so x = -0.2485 / -0.1054, about 2.358.
 */
package unnamed;

public abstract class DecayConstants {
    public static final float decayExponent = (float) (Math.log(0.78d) / Math.log(0.9d));
}
