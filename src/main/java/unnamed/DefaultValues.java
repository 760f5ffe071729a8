/*
 * Holds one static int constant, set to 0 in a static block that also calls getClassLoader on the
 * class.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        DefaultValues.class.getClassLoader();
    }
}
