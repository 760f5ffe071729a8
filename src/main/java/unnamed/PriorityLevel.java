/*
 * Three priority constants; ordinals follow declaration order, with DEFAULT at 0.
 */
package unnamed;

public enum PriorityLevel {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
