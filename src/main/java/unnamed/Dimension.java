/*
 * Names the two layout axes; declaration order gives Width ordinal 0 and Height ordinal 1.
 */
package unnamed;

public enum Dimension {
    Width,
    Height;

    Dimension() {
    }
}
