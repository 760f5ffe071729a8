/*
 * Subclass of v21 that only forwards its int to the superclass constructor.
 */
package unnamed;

public final class IntValueHolder extends v21 {
    public IntValueHolder(int i) {
        super(i);
    }
}
