package unnamed;

/**
 * acceptRange returns a boolean for a CharSequence, two ints and a RangeSpec.
 */
public interface TextFilter {
    boolean acceptRange(CharSequence charSequence, int i, int i2, RangeSpec rangeSpec);

    Object getState();
}
