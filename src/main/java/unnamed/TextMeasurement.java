/*
 * Mutable holder of a start offset, an end offset and a float ratio.
 */
package unnamed;

public final class TextMeasurement {
    public int startOffset;
    public int endOffset;
    public float ratio;
}
