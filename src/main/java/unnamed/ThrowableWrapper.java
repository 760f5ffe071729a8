/*
 * Pairs a Throwable that must not be null with a size kept by SizedValue.
 */
package unnamed;

public final class ThrowableWrapper extends SizedValue {
  public final Throwable cause;

  public ThrowableWrapper(Throwable cause, int size) {
    super(size);
    cause.getClass();
    this.cause = cause;
  }
}
