/*
 * Mutable set of four int edges, all zero until assigned.
 */
package unnamed;

public final class IntBounds {
    public int left;

    public int top;

    public int right;

    public int bottom;
}
