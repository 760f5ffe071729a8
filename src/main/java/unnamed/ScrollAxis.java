/*
 * Axis along which scrolling applies: vertical, horizontal or both.
 */
package unnamed;

public enum ScrollAxis
{
    Vertical, 
    Horizontal, 
    Both;
}
