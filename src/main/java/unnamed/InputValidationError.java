/*
 * Lists the reasons an input value can fail validation.
 */
package unnamed;

public enum InputValidationError {
    InvalidOrAmbiguous,
    TooLarge,
    ;

    InputValidationError() {
    }
}
