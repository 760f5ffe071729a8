/*
 * Enumerates four named outcomes with no fields or behavior beyond the constants.
 */
package unnamed;

public enum SelectionResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

    SelectionResult() {
    }
}
