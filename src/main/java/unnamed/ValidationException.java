/*
 * Checked exception built from a message; the payload is passed to Checks.check and not stored.
 */
package unnamed;

public final class ValidationException extends Exception {
  public ValidationException(String message, ErrorPayload unknownFields) {
    super(message);
    Checks.check(unknownFields);
  }
}
