package unnamed;

/**
 * An IllegalStateException subtype that carries only a message, so callers can catch it apart from
 * other state errors.
 */
public final class IllegalStateFailure extends IllegalStateException {
  public IllegalStateFailure(String message) {
    super(message);
  }
}
