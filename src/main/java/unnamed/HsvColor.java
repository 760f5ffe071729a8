package unnamed;

import android.graphics.Color;

/** The color picker's state: hue in degrees [0, 360), saturation and brightness in [0, 1]. */
public final class HsvColor {
    public final float hue;
    public final float saturation;
    public final float brightness;

    public HsvColor(float hue, float saturation, float brightness) {
        this.hue = hue;
        this.saturation = saturation;
        this.brightness = brightness;
    }

    /** A copy with the values given; a set bit of mask (1 hue, 2 saturation, 4 brightness) keeps that one of color. */
    public static HsvColor copy(HsvColor color, float hue, float saturation, float brightness, int mask) {
        return new HsvColor((mask & 1) != 0 ? color.hue : hue, (mask & 2) != 0 ? color.saturation : saturation,
                (mask & 4) != 0 ? color.brightness : brightness);
    }

    /** The opaque ARGB color, widened without sign extension (as the picker's hue stops are built). */
    public long toColorLong() {
        return Color.HSVToColor(new float[]{(hue % 360.0f + 360.0f) % 360.0f, ComposeUtils4.clampFloat(saturation, 0.0f, 1.0f),
                ComposeUtils4.clampFloat(brightness, 0.0f, 1.0f)}) & 0xffffffffL;
    }
}
