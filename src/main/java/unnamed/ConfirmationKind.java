/*
 * Two kinds, Confirmation and ActionableError, with ordinals 0 and 1.
 */
package unnamed;

public enum ConfirmationKind {
    Confirmation,
    ActionableError
}
