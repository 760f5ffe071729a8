/*
 * Four constants whose ordinals follow declaration order, from STARTED at 0 to INCONSISTENT at 3.
 */
package unnamed;

public enum OperationState {
    STARTED,
    SUCCEEDED,
    FAILED,
    INCONSISTENT
}
