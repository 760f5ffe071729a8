/*
 * Declares four constants whose ordinals run 0 to 3 in declaration order.
 */
package unnamed;

public enum ExistingWorkPolicy2 {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE;

    ExistingWorkPolicy2() {
    }
}
