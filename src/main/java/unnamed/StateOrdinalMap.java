/*
 * Lookup table from an ordinal to a switch label from 1 to 9, sized by the length that
 * OrdinalValues.of(9) returns. Ordinals 0 and 1 give 1 and 2, ordinal 6 gives 3, ordinals 2 to 5
 * give 4 to 7, and 7 and 8 give 8 and 9; any higher index stays 0.
 */
package unnamed;

/** Maps ordinals to the case labels of a switch. */
public abstract class StateOrdinalMap
{
    public static final int[] SWITCH_MAP;

    static {
        int[] cases = new int[OrdinalValues.of(9).length];
        try {
            cases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cases[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cases[8] = 9;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = cases;
    }
}
