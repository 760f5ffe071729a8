package unnamed;

/**
 * Two-value dimension selector; ordinal 0 is Width and 1 is Height.
 */
public enum Axis {
    Width,
    Height;
}
