/*
 * Wraps a Throwable, passing Integer.MAX_VALUE to the SizedValue constructor.
 */
package unnamed;

public final class ErrorResult extends SizedValue {
  public final Throwable error;

  public ErrorResult(Throwable t) {
    super(Integer.MAX_VALUE);
    error = t;
  }
}
