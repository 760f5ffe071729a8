package unnamed;

import java.util.Arrays;

/**
 * Values in ordinal order, as StateOrdinalMap sizes its switch table by them: {@link #of} gives the first count of
 * them (nine there). No file names a value, so each stands under its ordinal.
 */
public enum OrdinalValues {
    Value0,
    Value1,
    Value2,
    Value3,
    Value4,
    Value5,
    Value6,
    Value7,
    Value8;

    /** The first count values, in ordinal order (all of them when count is their number). */
    public static OrdinalValues[] of(int count) {
        return Arrays.copyOf(values(), count);
    }
}
