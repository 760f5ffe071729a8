/*
 * Holds the raw int bit pattern of positive float zero.
 */
package unnamed;

public abstract class ZeroConstants {
  public static final int ZERO = Float.floatToRawIntBits(0.0f);

  static {
    Float.floatToRawIntBits(Float.NaN);
    Float.floatToRawIntBits(Float.NaN);
  }
}
