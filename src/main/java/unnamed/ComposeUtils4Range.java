package unnamed;

/** A color slider's range: from 0 to max (ColorPickerComponents: 360 for the hue, 1 for saturation and brightness). */
public final class ComposeUtils4Range {
    public final float max;

    public ComposeUtils4Range(float max) {
        this.max = max;
    }
}
