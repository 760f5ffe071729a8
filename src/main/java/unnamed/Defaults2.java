/*
 * Holds one shared ValueSlot, built with 0, as a static constant.
 */
package unnamed;

public abstract class Defaults2 {
    public static final ValueSlot EMPTY_INSTANCE = new ValueSlot(0);
}
