/*
 * Holds INITIAL_INDEX, a static int constant set to 0 in the static initializer.
 */
package unnamed;

public abstract class SharedConstants extends ConstantsBase {
    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
    }
}
