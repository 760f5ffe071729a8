/*
 * Three-valued result with the constants Passed, Blocked and Unavailable, in that ordinal order.
 */
package unnamed;

public enum ScanVerdict {
    Passed,
    Blocked,
    Unavailable
}
