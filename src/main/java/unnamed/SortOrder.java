/*
 * Sort direction with two values, OLDER and NEWER, and nothing else.
 */
package unnamed;

public enum SortOrder {
    OLDER,
    NEWER
}
