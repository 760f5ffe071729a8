/*
 * Two directions; Forward has ordinal 0 and Reverse has ordinal 1.
 */
package unnamed;

public enum ScrollDirection {
    Forward,
    Reverse
}
