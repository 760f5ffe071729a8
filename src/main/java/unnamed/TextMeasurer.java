package unnamed;

/**
 * Builds one MeasuredLayout per call from an index, a layout input and an offsets array.
 */
public interface TextMeasurer {
   MeasuredLayout createLayout(int index, LayoutInput input, int[] offsets);
}
