package unnamed;

import android.graphics.Color;
import java.util.List;

/** The color picker's conversions of an ARGB color. */
public final class ColorConversions {
    /** The hue track's stops in degrees, 0 to 360 in steps of 60 (as ColorPickerComponents.HUE_STOPS; **reading chosen**: no file reads it). */
    public static final List palette = List.of(0.0f, 60.0f, 120.0f, 180.0f, 240.0f, 300.0f, 360.0f);

    private ColorConversions() {
    }

    /** The ARGB color (its low 32 bits) as hue, saturation and brightness. */
    public static HsvColor toHsv(long color) {
        float[] hsv = new float[3];
        Color.colorToHSV((int) color, hsv);
        return new HsvColor(hsv[0], hsv[1], hsv[2]);
    }
}
