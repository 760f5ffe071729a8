package unnamed;

import android.graphics.Color;

/** Color conversion math. */
public abstract class ColorMath {
  /**
   * Converts XYZ color values to Android ARGB color.
   *
   * <p>Some color values will be outside the displayable range. These values will be mapped to
   * the closest available color values in the displayable range to allow a color to be mapped.
   */
  public static int xyzToColor(double x, double y, double z) {
    // The 100 divisor assumes XYZ on a 0–100 scale with white at Y = 100, so linear RGB comes out
    // near 0–1.
    double d = 100.0;
    double r = (3.2406 * x + (-1.5372 * y) + (-0.4986 * z)) / d;
    double g = ((-0.9689 * x) + 1.8758 * y + 0.0415 * z) / d;
    double b = (0.0557 * x + (-0.204 * y) + 1.057 * z) / d;

    // sRGB transfer: at or below 0.0031308 it is linear (×12.92), above that a 1/2.4 power curve.
    // Negative inputs take the linear branch and stay negative.
    r = r > 0.0031308 ? 1.055 * Math.pow(r, 0.4166666666666667) - 0.055 : 12.92 * r;
    g = g > 0.0031308 ? 1.055 * Math.pow(g, 0.4166666666666667) - 0.055 : 12.92 * g;
    b = b > 0.0031308 ? 1.055 * Math.pow(b, 0.4166666666666667) - 0.055 : 12.92 * b;

    int rInt = (int) Math.round(r * 255);
    // Out-of-gamut channels clamp to 0..255. For example, 1.1 × 255 rounds to 281, which becomes
    // 255, and −3 becomes 0.
    rInt = rInt >= 0 ? Math.min(rInt, 255) : 0;
    int gInt = (int) Math.round(g * 255);
    gInt = gInt >= 0 ? Math.min(gInt, 255) : 0;
    int bInt = (int) Math.round(b * 255);
    bInt = bInt >= 0 ? Math.min(bInt, 255) : 0;

    return Color.rgb(rInt, gInt, bInt);
  }

  /** Applies Alpha Compositing with foreground and background ARGB color inputs. */
  public static int compositeColors(int background, int foreground) {
    int fgAlpha = Color.alpha(foreground);
    int bgAlpha = Color.alpha(background);
    // Combined coverage of both layers. For example, fg 128 over bg 128 gives 255 − 127·127/255 =
    // 255 − 63 = 192.
    int resultAlpha = 255 - (255 - fgAlpha) * (255 - bgAlpha) / 255;
    int resultRed =
        blendChannel(
            Color.red(background), bgAlpha, Color.red(foreground), fgAlpha, resultAlpha);
    int resultGreen =
        blendChannel(
            Color.green(background), bgAlpha, Color.green(foreground), fgAlpha, resultAlpha);
    int resultBlue =
        blendChannel(
            Color.blue(background), bgAlpha, Color.blue(foreground), fgAlpha, resultAlpha);
    return Color.argb(resultAlpha, resultRed, resultGreen, resultBlue);
  }

  /** Blends a single background and foreground color channel. */
  public static int blendChannel(
      int bgChannel, int bgAlpha, int fgChannel, int fgAlpha, int resultAlpha) {
    // resultAlpha is 0 only when both alphas are 0. That case returns 0 instead of dividing by
    // zero; otherwise integer division truncates.
    return resultAlpha == 0
        ? 0
        : ((255 - bgAlpha) * (fgChannel * fgAlpha) + bgChannel * 255 * bgAlpha)
            / (resultAlpha * 255);
  }

  /**
   * Returns the {@code color} with an {@code alpha} value.
   *
   * @param alpha the alpha, between 0 and 255, inclusive
   */
  public static int withAlpha(int color, int alpha) {
    if (alpha >= 0 && alpha <= 255) {
      // Clear the alpha bits of color.
      int colorWithoutAlpha = color & 0x00FFFFFF;
      // Set the alpha byte to alpha.
      int alphaAsOpaqueColor = alpha << 24;
      // OR this together to return the new ARGB color.
      return alphaAsOpaqueColor | colorWithoutAlpha;
    }
    // Reached for alpha outside 0..255. alpha << 24 keeps only the low 8 bits, so 256 would
    // silently become 0.
    ArgumentChecks.throwIllegalArgument("alpha must be between 0 and 255.");
    return 0;
  }
}
