/*
 * Fixed set of four states, ordinals 0 to 3 in declared order.
 */
package unnamed;

public enum ImportState {
    Idle,
    Creating,
    Importing,
    AmberLogin;
}
