/*
 * Adjusts each of the four edge values, left, top, right and bottom, separately.
 */
package unnamed;

public interface InsetAdjuster {
    int adjustLeft(int value);

    int adjustTop(int value);

    int adjustRight(int value);

    int adjustBottom(int value);
}
